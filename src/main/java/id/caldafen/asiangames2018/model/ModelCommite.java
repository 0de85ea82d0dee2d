/*
 * Holds five string values set together by the constructor. Getters and setters then read or
 * replace them singly, with no check or conversion.
 */
package id.caldafen.asiangames2018.model;

public class ModelCommite {
    private String idCommite;
    private String namaCommite;
    private String jabatanCommite;
    private String fotoCommite;
    private String deksripsi;

    /**
     * The constructor takes deksripsi last, although its getter and setter come first in the
     * class. Follow the parameter list, not the member order, when calling it, since a swap
     * between any two Strings compiles.
     */
    public ModelCommite(String idCommite, String namaCommite, String jabatanCommite, String fotoCommite, String deksripsi) {
        this.idCommite = idCommite;
        this.namaCommite = namaCommite;
        this.jabatanCommite = jabatanCommite;
        this.fotoCommite = fotoCommite;
        this.deksripsi = deksripsi;
    }

    /**
     * The field, getter and setter all use the spelling deksripsi, so code that reads or writes
     * this value must use that exact name.
     */
    public String getDeksripsi() {
        return deksripsi;
    }

    public void setDeksripsi(String deksripsi) {
        this.deksripsi = deksripsi;
    }

    public String getIdCommite() {
        return idCommite;
    }

    public void setIdCommite(String idCommite) {
        this.idCommite = idCommite;
    }

    public String getNamaCommite() {
        return namaCommite;
    }

    public void setNamaCommite(String namaCommite) {
        this.namaCommite = namaCommite;
    }

    public String getJabatanCommite() {
        return jabatanCommite;
    }

    public void setJabatanCommite(String jabatanCommite) {
        this.jabatanCommite = jabatanCommite;
    }

    public String getFotoCommite() {
        return fotoCommite;
    }

    public void setFotoCommite(String fotoCommite) {
        this.fotoCommite = fotoCommite;
    }
}
