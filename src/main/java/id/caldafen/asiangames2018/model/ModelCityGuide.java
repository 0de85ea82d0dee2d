package id.caldafen.asiangames2018.model;

public class ModelCityGuide {
    private String idFotoGuide;
    private String fotoGuide;
    private String judulGuide;
    private String isiuide;
    private String idiGuide;

    /**
     * All five arguments are Strings in the order idFotoGuide, fotoGuide, judulGuide, isiuide,
     * idiGuide. The two ids sit at opposite ends, and a swap between any of them compiles
     * unnoticed. Nothing is validated.
     */
    public ModelCityGuide(String idFotoGuide, String fotoGuide, String judulGuide, String isiuide, String idiGuide) {
        this.idFotoGuide = idFotoGuide;
        this.fotoGuide = fotoGuide;
        this.judulGuide = judulGuide;
        this.isiuide = isiuide;
        this.idiGuide = idiGuide;
    }

    public String getIdFotoGuide() {
        return idFotoGuide;
    }

    public void setIdFotoGuide(String idFotoGuide) {
        this.idFotoGuide = idFotoGuide;
    }

    public String getFotoGuide() {
        return fotoGuide;
    }

    public void setFotoGuide(String fotoGuide) {
        this.fotoGuide = fotoGuide;
    }

    public String getJudulGuide() {
        return judulGuide;
    }

    public void setJudulGuide(String judulGuide) {
        this.judulGuide = judulGuide;
    }

    public String getIsiuide() {
        return isiuide;
    }

    public void setIsiuide(String isiuide) {
        this.isiuide = isiuide;
    }

    public String getIdiGuide() {
        return idiGuide;
    }

    public void setIdiGuide(String idiGuide) {
        this.idiGuide = idiGuide;
    }
}
