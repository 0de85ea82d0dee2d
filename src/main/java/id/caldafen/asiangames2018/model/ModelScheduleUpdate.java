package id.caldafen.asiangames2018.model;

public class ModelScheduleUpdate {
    private String jobId;
    private String jobVenue;
    private String jobDesk;
    private String jobStart;
    private String jobEnd;
    private String jobidSchedule;
    private String jobidDivisi;
    private String jobtype;
    private String createdAt;
    private String createdBy;
    private String modifiedAt;
    private String jobDate;

    public ModelScheduleUpdate(String jobId, String jobVenue, String jobDesk, String jobStart, String jobEnd, String jobidSchedule, String jobidDivisi, String jobtype, String createdAt, String createdBy, String modifiedAt, String jobDate) {
        this.jobId = jobId;
        this.jobVenue = jobVenue;
        this.jobDesk = jobDesk;
        this.jobStart = jobStart;
        this.jobEnd = jobEnd;
        this.jobidSchedule = jobidSchedule;
        this.jobidDivisi = jobidDivisi;
        this.jobtype = jobtype;
        this.createdAt = createdAt;
        this.createdBy = createdBy;
        this.modifiedAt = modifiedAt;
        this.jobDate = jobDate;
    }

    public String getJobStart() {
        return jobStart;
    }

    public String getJobEnd() {
        return jobEnd;
    }

    public String getJobDesk() {
        return jobDesk;
    }

    public String getJobVenue() {
        return jobVenue;
    }
}
