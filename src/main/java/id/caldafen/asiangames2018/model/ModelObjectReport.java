/*
 * Holds an id and a name as two strings, set together by the constructor and then replaceable one
 * at a time.
 */
package id.caldafen.asiangames2018.model;

public class ModelObjectReport {
    private String objectReportId;
    private String objectReportNama;

    /**
     * Takes the id first and the name second. Both are stored unchanged, null included.
     */
    public ModelObjectReport(String objectReportId, String objectReportNama) {
        this.objectReportId = objectReportId;
        this.objectReportNama = objectReportNama;
    }

    public String getObjectReportId() {
        return objectReportId;
    }

    public void setObjectReportId(String objectReportId) {
        this.objectReportId = objectReportId;
    }

    public String getObjectReportNama() {
        return objectReportNama;
    }

    public void setObjectReportNama(String objectReportNama) {
        this.objectReportNama = objectReportNama;
    }
}
