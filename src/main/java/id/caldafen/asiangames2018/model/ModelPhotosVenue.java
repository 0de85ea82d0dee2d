/*
 * Holds four string values for one photo entry, set by the constructor and read or replaced singly
 * through getters and setters, without checks.
 */
package id.caldafen.asiangames2018.model;

public class ModelPhotosVenue {
    private String photoVenueIdFoto;
    /**
     * photoVenueIdVenue is held next to the entry's own photoVenueIdFoto. Nothing here checks that
     * it matches any other record.
     */
    private String photoVenueIdVenue;
    private String photoVenueFoto;
    private String photoVenueNama;

    /**
     * The two ids come first, with the photo's id before the venue's id. Since both are Strings,
     * passing them the other way round compiles unnoticed.
     */
    public ModelPhotosVenue(String photoVenueIdFoto, String photoVenueIdVenue, String photoVenueFoto, String photoVenueNama) {
        this.photoVenueIdFoto = photoVenueIdFoto;
        this.photoVenueIdVenue = photoVenueIdVenue;
        this.photoVenueFoto = photoVenueFoto;
        this.photoVenueNama = photoVenueNama;
    }

    public String getPhotoVenueIdFoto() {
        return photoVenueIdFoto;
    }

    public void setPhotoVenueIdFoto(String photoVenueIdFoto) {
        this.photoVenueIdFoto = photoVenueIdFoto;
    }

    public String getPhotoVenueIdVenue() {
        return photoVenueIdVenue;
    }

    public void setPhotoVenueIdVenue(String photoVenueIdVenue) {
        this.photoVenueIdVenue = photoVenueIdVenue;
    }

    public String getPhotoVenueFoto() {
        return photoVenueFoto;
    }

    public void setPhotoVenueFoto(String photoVenueFoto) {
        this.photoVenueFoto = photoVenueFoto;
    }

    public String getPhotoVenueNama() {
        return photoVenueNama;
    }

    public void setPhotoVenueNama(String photoVenueNama) {
        this.photoVenueNama = photoVenueNama;
    }
}
