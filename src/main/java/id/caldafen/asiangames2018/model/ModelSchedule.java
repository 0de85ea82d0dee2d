/*
 * Holds nine string values for one schedule entry. The constructor sets them together, and getters
 * and setters then read or replace each one alone. No field is parsed, compared or derived from
 * another.
 */
package id.caldafen.asiangames2018.model;

public class ModelSchedule {
    private String jobId;
    private String jobVenue;
    private String jobDesk;
    /**
     * jobStart and jobEnd are plain Strings. Nothing here checks their form or that the end comes
     * after the start.
     */
    private String jobStart;
    private String jobEnd;
    /**
     * jobidSchedule and jobidDivisi are stored separately from jobId. Setting one id never changes
     * the others.
     */
    private String jobidSchedule;
    private String jobidDivisi;
    private String jobtype;
    /**
     * jobDate is independent of jobStart and jobEnd. No code here combines them into one value.
     */
    private String jobDate;

    /**
     * Nine String parameters in declaration order, from jobId to jobDate. Swapping jobStart and
     * jobEnd, or any other pair, compiles without warning. Each argument is stored unchanged.
     */
    public ModelSchedule(String jobId, String jobVenue, String jobDesk, String jobStart, String jobEnd, String jobidSchedule, String jobidDivisi, String jobtype, String jobDate) {
        this.jobId = jobId;
        this.jobVenue = jobVenue;
        this.jobDesk = jobDesk;
        this.jobStart = jobStart;
        this.jobEnd = jobEnd;
        this.jobidSchedule = jobidSchedule;
        this.jobidDivisi = jobidDivisi;
        this.jobtype = jobtype;
        this.jobDate = jobDate;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobVenue() {
        return jobVenue;
    }

    public void setJobVenue(String jobVenue) {
        this.jobVenue = jobVenue;
    }

    public String getJobDesk() {
        return jobDesk;
    }

    public void setJobDesk(String jobDesk) {
        this.jobDesk = jobDesk;
    }

    public String getJobStart() {
        return jobStart;
    }

    public void setJobStart(String jobStart) {
        this.jobStart = jobStart;
    }

    public String getJobEnd() {
        return jobEnd;
    }

    public void setJobEnd(String jobEnd) {
        this.jobEnd = jobEnd;
    }

    public String getJobidSchedule() {
        return jobidSchedule;
    }

    public void setJobidSchedule(String jobidSchedule) {
        this.jobidSchedule = jobidSchedule;
    }

    public String getJobidDivisi() {
        return jobidDivisi;
    }

    public void setJobidDivisi(String jobidDivisi) {
        this.jobidDivisi = jobidDivisi;
    }

    public String getJobtype() {
        return jobtype;
    }

    public void setJobtype(String jobtype) {
        this.jobtype = jobtype;
    }

    public String getJobDate() {
        return jobDate;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }
}
