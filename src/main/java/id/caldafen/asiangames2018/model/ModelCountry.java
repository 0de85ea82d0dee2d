/*
 * Holds fourteen string fields for one record. The constructor takes all of them at once, and a
 * getter and setter pair exists for each, with no validation, trimming or conversion. Every field
 * is independent: setting one never touches another, and no field is derived from the others.
 */
package id.caldafen.asiangames2018.model;

public class ModelCountry {
    /**
     * countryId, countryName and countryCode are separate fields with separate setters. Nothing
     * here keeps them consistent with one another after construction.
     */
    private String countryId;
    private String countryName;
    private String countryCode;
    private String countryFlag;
    private String countryDescription;
    private String countryTitle;
    /**
     * The field, getter and setter all use the spelling countryAdress, so callers must use that
     * exact name.
     */
    private String countryAdress;
    private String countryPhone;
    private String countryFax;
    private String countryEmail;
    private String countryWebsite;
    private String countryPresident;
    private String countrySecretary;
    private String countryRecognition;

    /**
     * Fourteen String parameters in the same order as the field declarations, from countryId to
     * countryRecognition. Because all share one type, a swapped pair such as phone and fax
     * compiles without warning. Each argument is stored unchanged, null included.
     */
    public ModelCountry(String countryId, String countryName, String countryCode, String countryFlag, String countryDescription, String countryTitle, String countryAdress, String countryPhone, String countryFax, String countryEmail, String countryWebsite, String countryPresident, String countrySecretary, String countryRecognition) {
        this.countryId = countryId;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.countryFlag = countryFlag;
        this.countryDescription = countryDescription;
        this.countryTitle = countryTitle;
        this.countryAdress = countryAdress;
        this.countryPhone = countryPhone;
        this.countryFax = countryFax;
        this.countryEmail = countryEmail;
        this.countryWebsite = countryWebsite;
        this.countryPresident = countryPresident;
        this.countrySecretary = countrySecretary;
        this.countryRecognition = countryRecognition;
    }

    /**
     * Each getter returns the stored reference as is, so a null passed to the constructor comes
     * back as null.
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * Setters overwrite with no check, so any field can be replaced after construction, and all
     * holders of the object see the change.
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryFlag() {
        return countryFlag;
    }

    public void setCountryFlag(String countryFlag) {
        this.countryFlag = countryFlag;
    }

    public String getCountryDescription() {
        return countryDescription;
    }

    public void setCountryDescription(String countryDescription) {
        this.countryDescription = countryDescription;
    }

    public String getCountryTitle() {
        return countryTitle;
    }

    public void setCountryTitle(String countryTitle) {
        this.countryTitle = countryTitle;
    }

    public String getCountryAdress() {
        return countryAdress;
    }

    public void setCountryAdress(String countryAdress) {
        this.countryAdress = countryAdress;
    }

    public String getCountryPhone() {
        return countryPhone;
    }

    public void setCountryPhone(String countryPhone) {
        this.countryPhone = countryPhone;
    }

    public String getCountryFax() {
        return countryFax;
    }

    public void setCountryFax(String countryFax) {
        this.countryFax = countryFax;
    }

    public String getCountryEmail() {
        return countryEmail;
    }

    public void setCountryEmail(String countryEmail) {
        this.countryEmail = countryEmail;
    }

    public String getCountryWebsite() {
        return countryWebsite;
    }

    public void setCountryWebsite(String countryWebsite) {
        this.countryWebsite = countryWebsite;
    }

    public String getCountryPresident() {
        return countryPresident;
    }

    public void setCountryPresident(String countryPresident) {
        this.countryPresident = countryPresident;
    }

    public String getCountrySecretary() {
        return countrySecretary;
    }

    public void setCountrySecretary(String countrySecretary) {
        this.countrySecretary = countrySecretary;
    }

    public String getCountryRecognition() {
        return countryRecognition;
    }

    public void setCountryRecognition(String countryRecognition) {
        this.countryRecognition = countryRecognition;
    }
}
