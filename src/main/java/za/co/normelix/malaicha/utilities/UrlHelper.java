package za.co.normelix.malaicha.utilities;

import za.co.normelix.malaicha.BuildConfig;

/**
 * Image addresses: the catalogue gives either a full address or a path on the app's server.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** A path gets the server's address in front; a full address (or null) is kept. */
    public static String useCorrectImageHost(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http")) {
            return url;
        }
        return BuildConfig.SERVER_URL + (url.startsWith("/") ? url.substring(1) : url);
    }
}
