package id.caldafen.asiangames2018.model;

public class ModelNewsPublic {
    private String idNews;
    private String titleNews;
    private String contentNews;
    private String tagsNews;
    private String createdDate;
    private String createdBy;
    private String gambarNews;
    private String modifiedDate;
    private String categoryNews;

    public ModelNewsPublic(String idNews, String titleNews, String contentNews, String tagsNews, String createdDate, String createdBy, String gambarNews, String modifiedDate, String categoryNews) {
        this.idNews = idNews;
        this.titleNews = titleNews;
        this.contentNews = contentNews;
        this.tagsNews = tagsNews;
        this.createdDate = createdDate;
        this.createdBy = createdBy;
        this.gambarNews = gambarNews;
        this.modifiedDate = modifiedDate;
        this.categoryNews = categoryNews;
    }

    public String getTitleNews() {
        return titleNews;
    }

    public String getContentNews() {
        return contentNews;
    }

    public String getTagsNews() {
        return tagsNews;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getGambarNews() {
        return gambarNews;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getCategoryNews() {
        return categoryNews;
    }
}
