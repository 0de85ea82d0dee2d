/*
 * Holds five string values for one record, set by the constructor and then read or replaced
 * singly, with no checks or conversion.
 */
package id.caldafen.asiangames2018.model;

public class ModelNews {
    private String newsId;
    private String newsJudul;
    private String newsIsi;
    /**
     * newsTgl is kept as a plain String. Nothing here parses or formats it, so its form is
     * whatever the caller supplied.
     */
    private String newsTgl;
    private String newsGmbr;

    /**
     * Five String parameters in declaration order. Each is stored unchanged, null included.
     */
    public ModelNews(String newsId, String newsJudul, String newsIsi, String newsTgl, String newsGmbr) {
        this.newsId = newsId;
        this.newsJudul = newsJudul;
        this.newsIsi = newsIsi;
        this.newsTgl = newsTgl;
        this.newsGmbr = newsGmbr;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsJudul() {
        return newsJudul;
    }

    public void setNewsJudul(String newsJudul) {
        this.newsJudul = newsJudul;
    }

    public String getNewsIsi() {
        return newsIsi;
    }

    public void setNewsIsi(String newsIsi) {
        this.newsIsi = newsIsi;
    }

    public String getNewsTgl() {
        return newsTgl;
    }

    public void setNewsTgl(String newsTgl) {
        this.newsTgl = newsTgl;
    }

    public String getNewsGmbr() {
        return newsGmbr;
    }

    public void setNewsGmbr(String newsGmbr) {
        this.newsGmbr = newsGmbr;
    }
}
