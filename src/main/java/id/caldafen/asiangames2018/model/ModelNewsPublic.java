package id.caldafen.asiangames2018.model;

/**
 * A public news item: a ModelNewsBaru without a notification status.
 */
public class ModelNewsPublic extends ModelNewsBaru {

    public ModelNewsPublic(String idNews, String titleNews, String contentNews, String tagsNews, String createdDate, String createdBy, String gambarNews, String modifiedDate, String categoryNews) {
        super(idNews, titleNews, contentNews, tagsNews, createdDate, createdBy, gambarNews, modifiedDate, categoryNews, null);
    }
}
