/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * TrackerBuilder holds a tracker's settings (tracking API URL, site id, name) and builds the
 * Tracker. As in the SDK, a malformed API URL is refused. Only the members the app calls.
 */
package org.matomo.sdk;

import java.net.MalformedURLException;
import java.net.URL;

public class TrackerBuilder {

    private final String mApiUrl;
    private final int mSiteId;
    private final String mTrackerName;

    public static TrackerBuilder createDefault(String apiUrl, int siteId) {
        return new TrackerBuilder(apiUrl, siteId, "Default Tracker");
    }

    public TrackerBuilder(String apiUrl, int siteId, String trackerName) {
        try {
            new URL(apiUrl);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        mApiUrl = apiUrl;
        mSiteId = siteId;
        mTrackerName = trackerName;
    }

    public String getApiUrl() {
        return mApiUrl;
    }

    public int getSiteId() {
        return mSiteId;
    }

    public Tracker build(Matomo matomo) {
        return new Tracker(matomo, this);
    }
}
