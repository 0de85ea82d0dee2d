/*
 * Holds three string values given together to the constructor, then read or replaced one at a
 * time, with no validation or conversion.
 */
package id.caldafen.asiangames2018.model;

public class ModelCabor {
    private String caborId;
    private String caborName;
    private String caborLogo;

    /**
     * Takes id, name and logo in that order and stores each argument unchanged, null included.
     */
    public ModelCabor(String caborId, String caborName, String caborLogo) {
        this.caborId = caborId;
        this.caborName = caborName;
        this.caborLogo = caborLogo;
    }

    public String getCaborId() {
        return caborId;
    }

    public void setCaborId(String caborId) {
        this.caborId = caborId;
    }

    public String getCaborName() {
        return caborName;
    }

    public void setCaborName(String caborName) {
        this.caborName = caborName;
    }

    public String getCaborLogo() {
        return caborLogo;
    }

    public void setCaborLogo(String caborLogo) {
        this.caborLogo = caborLogo;
    }
}
