package za.co.normelix.malaicha.db.model.network;

/**
 * One size of a product image: where it is served.
 */
public class ImageFormat {

    private String url;

    public String getUrl() {
        return url;
    }
}
