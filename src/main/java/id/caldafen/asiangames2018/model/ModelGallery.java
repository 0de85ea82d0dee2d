/*
 * Holds three string values set by the constructor and read or replaced through getters and
 * setters, unchecked.
 */
package id.caldafen.asiangames2018.model;

public class ModelGallery {
    private String albumId;
    private String albumFoto;
    private String albumJudul;

    /**
     * Takes albumId, albumFoto and albumJudul in that order and stores each unchanged, null
     * included.
     */
    public ModelGallery(String albumId, String albumFoto, String albumJudul) {
        this.albumId = albumId;
        this.albumFoto = albumFoto;
        this.albumJudul = albumJudul;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumFoto() {
        return albumFoto;
    }

    public void setAlbumFoto(String albumFoto) {
        this.albumFoto = albumFoto;
    }

    public String getAlbumJudul() {
        return albumJudul;
    }

    public void setAlbumJudul(String albumJudul) {
        this.albumJudul = albumJudul;
    }
}
