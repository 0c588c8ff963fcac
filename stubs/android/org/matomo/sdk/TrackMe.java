/* Stand-in for the Matomo Android SDK (see Matomo): one tracking query, its parameters by name. */
package org.matomo.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackMe {

    private final Map<String, String> params = new LinkedHashMap<>();

    public TrackMe set(String key, String value) {
        params.put(key, value);
        return this;
    }

    public TrackMe set(QueryParams key, int value) {
        return set(key.toString(), String.valueOf(value));
    }

    public String toString() {
        return params.toString();
    }
}
