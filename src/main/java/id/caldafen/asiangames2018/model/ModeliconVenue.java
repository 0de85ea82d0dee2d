/*
 * Pairs a venue icon string with a name string for that icon; both are fixed at construction and
 * only read through getters.
 */
package id.caldafen.asiangames2018.model;

public class ModeliconVenue {
    private String venueIcon;
    private String venueNamaIcon;

    public ModeliconVenue(String venueIcon, String venueNamaIcon) {
        this.venueIcon = venueIcon;
        this.venueNamaIcon = venueNamaIcon;
    }

    public String getVenueIcon() {
        return venueIcon;
    }

    public String getVenueNamaIcon() {
        return venueNamaIcon;
    }
}
