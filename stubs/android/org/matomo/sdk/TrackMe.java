/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * TrackMe is one tracking query: a map of tracking-API parameters. Only the members the app and
 * the other stand-in classes call.
 */
package org.matomo.sdk;

import java.util.HashMap;

public class TrackMe {

    private final HashMap<String, String> mQueryParams = new HashMap<>();

    /**
     * A null value removes the key; an empty value is ignored.
     */
    public synchronized TrackMe set(String key, String value) {
        if (value == null) mQueryParams.remove(key);
        else if (value.length() > 0) mQueryParams.put(key, value);
        return this;
    }

    public synchronized TrackMe set(QueryParams key, String value) {
        return set(key.toString(), value);
    }

    public synchronized TrackMe set(QueryParams key, int value) {
        return set(key, Integer.toString(value));
    }

    public synchronized TrackMe set(QueryParams key, float value) {
        return set(key, Float.toString(value));
    }

    public synchronized boolean has(QueryParams queryParams) {
        return mQueryParams.containsKey(queryParams.toString());
    }

    /**
     * Only sets the value if the key has none yet.
     */
    public synchronized TrackMe trySet(QueryParams key, String value) {
        if (!has(key)) set(key, value);
        return this;
    }

    public synchronized String get(QueryParams queryParams) {
        return mQueryParams.get(queryParams.toString());
    }
}
