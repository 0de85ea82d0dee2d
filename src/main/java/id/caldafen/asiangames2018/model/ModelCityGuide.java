package id.caldafen.asiangames2018.model;

public class ModelCityGuide {
    private String idGuide;
    private String judulGuide;
    private String deskripsiGuide;
    private String fotoGuide;
    private String idLokasiGuide;

    /**
     * All five arguments are Strings in the order idGuide, judulGuide, deskripsiGuide, fotoGuide,
     * idLokasiGuide. The two ids sit at opposite ends, and a swap between any of them compiles
     * unnoticed. Nothing is validated.
     */
    public ModelCityGuide(String idGuide, String judulGuide, String deskripsiGuide, String fotoGuide, String idLokasiGuide) {
        this.idGuide = idGuide;
        this.judulGuide = judulGuide;
        this.deskripsiGuide = deskripsiGuide;
        this.fotoGuide = fotoGuide;
        this.idLokasiGuide = idLokasiGuide;
    }

    public String getIdGuide() {
        return idGuide;
    }

    public void setIdGuide(String idGuide) {
        this.idGuide = idGuide;
    }

    public String getJudulGuide() {
        return judulGuide;
    }

    public void setJudulGuide(String judulGuide) {
        this.judulGuide = judulGuide;
    }

    public String getDeskripsiGuide() {
        return deskripsiGuide;
    }

    public void setDeskripsiGuide(String deskripsiGuide) {
        this.deskripsiGuide = deskripsiGuide;
    }

    public String getFotoGuide() {
        return fotoGuide;
    }

    public void setFotoGuide(String fotoGuide) {
        this.fotoGuide = fotoGuide;
    }

    public String getIdLokasiGuide() {
        return idLokasiGuide;
    }

    public void setIdLokasiGuide(String idLokasiGuide) {
        this.idLokasiGuide = idLokasiGuide;
    }
}
