package id.caldafen.asiangames2018.model;

/**
 * A job of the volunteer schedule as the update endpoint sends it: a ModelSchedule whose record
 * also carries its creation and modification stamps, which no screen shows.
 */
public class ModelScheduleUpdate extends ModelSchedule {

    public ModelScheduleUpdate(String jobId, String jobVenue, String jobDesk, String jobStart, String jobEnd, String jobidSchedule, String jobidDivisi, String jobtype, String createdAt, String createdBy, String modifiedAt, String jobDate) {
        super(jobId, jobVenue, jobDesk, jobStart, jobEnd, jobidSchedule, jobidDivisi, jobtype, jobDate);
    }
}
