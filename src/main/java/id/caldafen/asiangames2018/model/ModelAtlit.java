/*
 * Holds one record of twelve string fields. The constructor sets them all at once, and matching
 * getters and setters then read or replace them one at a time. No value is checked, trimmed or
 * converted on the way in or out.
 */
package id.caldafen.asiangames2018.model;

public class ModelAtlit {
    private String atlitId;
    private String atlitNama;
    private String atlitTmpt;
    private String atlittgl;
    private String atlitfoto;
    /**
     * atlitIdNeg and atlitIdCab are stored apart from atlitNamaNegara and atlitNamaCabor. Nothing
     * here keeps an id and a name in step, so changing one through its setter leaves the other as
     * it was.
     */
    private String atlitIdNeg;
    private String atlitIdCab;
    private String atlitSex;
    private String atlitNamaCabor;
    private String atlitNamaNegara;
    private String atlitKodeNegara;
    private String atlitBendera;

    /**
     * Getters do no defaulting: a field the constructor received as null is returned as null, and
     * an empty string comes back as empty.
     */
    public String getAtlitId() {
        return atlitId;
    }

    /**
     * Setters overwrite the field with no check. Any field can change after construction, and
     * every holder of the same object sees the new value.
     */
    public void setAtlitId(String atlitId) {
        this.atlitId = atlitId;
    }

    public String getAtlitNama() {
        return atlitNama;
    }

    public void setAtlitNama(String atlitNama) {
        this.atlitNama = atlitNama;
    }

    public String getAtlitTmpt() {
        return atlitTmpt;
    }

    public void setAtlitTmpt(String atlitTmpt) {
        this.atlitTmpt = atlitTmpt;
    }

    public String getAtlittgl() {
        return atlittgl;
    }

    public void setAtlittgl(String atlittgl) {
        this.atlittgl = atlittgl;
    }

    public String getAtlitfoto() {
        return atlitfoto;
    }

    public void setAtlitfoto(String atlitfoto) {
        this.atlitfoto = atlitfoto;
    }

    public String getAtlitIdNeg() {
        return atlitIdNeg;
    }

    public void setAtlitIdNeg(String atlitIdNeg) {
        this.atlitIdNeg = atlitIdNeg;
    }

    public String getAtlitIdCab() {
        return atlitIdCab;
    }

    public void setAtlitIdCab(String atlitIdCab) {
        this.atlitIdCab = atlitIdCab;
    }

    public String getAtlitSex() {
        return atlitSex;
    }

    public void setAtlitSex(String atlitSex) {
        this.atlitSex = atlitSex;
    }

    public String getAtlitNamaCabor() {
        return atlitNamaCabor;
    }

    public void setAtlitNamaCabor(String atlitNamaCabor) {
        this.atlitNamaCabor = atlitNamaCabor;
    }

    public String getAtlitNamaNegara() {
        return atlitNamaNegara;
    }

    public void setAtlitNamaNegara(String atlitNamaNegara) {
        this.atlitNamaNegara = atlitNamaNegara;
    }

    public String getAtlitKodeNegara() {
        return atlitKodeNegara;
    }

    public void setAtlitKodeNegara(String atlitKodeNegara) {
        this.atlitKodeNegara = atlitKodeNegara;
    }

    public String getAtlitBendera() {
        return atlitBendera;
    }

    public void setAtlitBendera(String atlitBendera) {
        this.atlitBendera = atlitBendera;
    }

    /**
     * All twelve parameters are Strings, so the compiler cannot catch two arguments passed in the
     * wrong order. The order matches the field declarations, from atlitId through atlitBendera.
     * Each argument is stored as given, null included.
     */
    public ModelAtlit(String atlitId, String atlitNama, String atlitTmpt, String atlittgl, String atlitfoto, String atlitIdNeg, String atlitIdCab, String atlitSex, String atlitNamaCabor, String atlitNamaNegara, String atlitKodeNegara, String atlitBendera) {
        this.atlitId = atlitId;
        this.atlitNama = atlitNama;
        this.atlitTmpt = atlitTmpt;
        this.atlittgl = atlittgl;
        this.atlitfoto = atlitfoto;
        this.atlitIdNeg = atlitIdNeg;
        this.atlitIdCab = atlitIdCab;
        this.atlitSex = atlitSex;
        this.atlitNamaCabor = atlitNamaCabor;
        this.atlitNamaNegara = atlitNamaNegara;
        this.atlitKodeNegara = atlitKodeNegara;
        this.atlitBendera = atlitBendera;
    }
}
