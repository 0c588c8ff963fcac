/*
 * Stand-in for the Matomo Android SDK (see Matomo): logs each query it is given to logcat, with
 * the site, user and visitor it would be sent for, and sends nothing.
 */
package org.matomo.sdk;

import android.util.Log;

public class Tracker {

    private final String apiUrl;
    private final int siteId;
    private String userId;
    private String visitorId;

    Tracker(String apiUrl, int siteId) {
        this.apiUrl = apiUrl;
        this.siteId = siteId;
    }

    public Tracker setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public Tracker setVisitorId(String visitorId) {
        this.visitorId = visitorId;
        return this;
    }

    public Tracker track(TrackMe trackMe) {
        Log.i("Matomo", "not sent to " + apiUrl + " (site " + siteId + ", user " + userId
                + ", visitor " + visitorId + "): " + trackMe);
        return this;
    }

    public void dispatch() {
    }
}
