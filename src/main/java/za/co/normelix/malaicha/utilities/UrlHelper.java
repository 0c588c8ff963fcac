package za.co.normelix.malaicha.utilities;

import okhttp3.HttpUrl;

import za.co.normelix.malaicha.BuildConfig;

/**
 * Image addresses as the app loads them.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** A path the server gives relative to its host is resolved against the server's address; a full URL stays. */
    public static String useCorrectImageHost(String url) {
        if (url == null) return null;
        HttpUrl resolved = HttpUrl.get(BuildConfig.SERVER_URL).resolve(url);
        return resolved == null ? url : resolved.toString();
    }
}
