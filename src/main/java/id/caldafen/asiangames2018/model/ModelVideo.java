/*
 * Holds one video identifier, set at construction and read through its getter.
 */
package id.caldafen.asiangames2018.model;

public class ModelVideo {
    private String idVideo;

    public ModelVideo(String idVideo) {
        this.idVideo = idVideo;
    }

    public String getIdVideo() {
        return idVideo;
    }
}
