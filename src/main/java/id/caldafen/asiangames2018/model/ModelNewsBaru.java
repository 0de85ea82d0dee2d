/*
 * Holds ten string values for one record. The constructor sets them all, and getters and setters
 * read or replace each one singly. Nothing is parsed, checked or derived, and setting one field
 * never updates another.
 */
package id.caldafen.asiangames2018.model;

public class ModelNewsBaru {
    private String idNews;
    private String titleNews;
    private String contentNews;
    private String tagsNews;
    /**
     * createdDate and modifiedDate are plain Strings. No setter here updates modifiedDate, so it
     * changes only when setModifiedDate is called directly.
     */
    private String createdDate;
    private String createdBy;
    private String gambarNews;
    private String modifiedDate;
    private String categoryNews;
    /**
     * statusNotif accepts any string, null included. Nothing here restricts it to a fixed set of
     * values.
     */
    private String statusNotif;



    /**
     * Ten String parameters in the same order as the field declarations. createdDate and
     * modifiedDate sit four places apart, and swapping them, or any other pair, compiles without
     * warning. Each argument is stored unchanged.
     */
    public ModelNewsBaru(String idNews, String titleNews, String contentNews, String tagsNews, String createdDate, String createdBy, String gambarNews, String modifiedDate, String categoryNews, String statusNotif) {
        this.idNews = idNews;
        this.titleNews = titleNews;
        this.contentNews = contentNews;
        this.tagsNews = tagsNews;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.gambarNews = gambarNews;
        this.modifiedDate = modifiedDate;
        this.categoryNews = categoryNews;
        this.statusNotif = statusNotif;
    }

    /**
     * Returns exactly what was last stored, which is null if the constructor got null and no
     * setter has run since.
     */
    public String getStatusNotif() {
        return statusNotif;
    }

    public void setStatusNotif(String statusNotif) {
        this.statusNotif = statusNotif;
    }

    public String getIdNews() {
        return idNews;
    }

    public void setIdNews(String idNews) {
        this.idNews = idNews;
    }

    public String getTitleNews() {
        return titleNews;
    }

    public void setTitleNews(String titleNews) {
        this.titleNews = titleNews;
    }

    public String getContentNews() {
        return contentNews;
    }

    public void setContentNews(String contentNews) {
        this.contentNews = contentNews;
    }

    public String getTagsNews() {
        return tagsNews;
    }

    public void setTagsNews(String tagsNews) {
        this.tagsNews = tagsNews;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getGambarNews() {
        return gambarNews;
    }

    public void setGambarNews(String gambarNews) {
        this.gambarNews = gambarNews;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getCategoryNews() {
        return categoryNews;
    }

    public void setCategoryNews(String categoryNews) {
        this.categoryNews = categoryNews;
    }
}
