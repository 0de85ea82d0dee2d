/*
 * Holds one row of five string values. The constructor sets them together, and getters and setters
 * then read or replace them singly without conversion.
 */
package id.caldafen.asiangames2018.model;

public class ModelMedali {
    private String idMedali;
    private String namaNegara;
    /**
     * The three counts are held as Strings, so any sorting or summing must parse them first.
     * Compared as text, "10" sorts before "9" because '1' is less than '9'.
     */
    private String emasMedali;
    private String perakMedali;
    private String perungguMedali;

    /**
     * All five arguments are Strings in the order id, name, then the three counts. A swapped pair
     * compiles without warning.
     */
    public ModelMedali(String idMedali, String namaNegara, String emasMedali, String perakMedali, String perungguMedali) {
        this.idMedali = idMedali;
        this.namaNegara = namaNegara;
        this.emasMedali = emasMedali;
        this.perakMedali = perakMedali;
        this.perungguMedali = perungguMedali;
    }

    public String getIdMedali() {
        return idMedali;
    }

    public void setIdMedali(String idMedali) {
        this.idMedali = idMedali;
    }

    public String getNamaNegara() {
        return namaNegara;
    }

    public void setNamaNegara(String namaNegara) {
        this.namaNegara = namaNegara;
    }

    public String getEmasMedali() {
        return emasMedali;
    }

    public void setEmasMedali(String emasMedali) {
        this.emasMedali = emasMedali;
    }

    public String getPerakMedali() {
        return perakMedali;
    }

    public void setPerakMedali(String perakMedali) {
        this.perakMedali = perakMedali;
    }

    public String getPerungguMedali() {
        return perungguMedali;
    }

    public void setPerungguMedali(String perungguMedali) {
        this.perungguMedali = perungguMedali;
    }
}
