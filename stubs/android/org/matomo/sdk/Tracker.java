/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * Tracker fills each tracked query with the site id, user id and visitor id and queues it in
 * memory; dispatch() empties the queue. Nothing is sent over the network. Only the members the
 * app calls.
 */
package org.matomo.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Tracker {

    private static final Pattern PATTERN_VISITOR_ID = Pattern.compile("^[0-9a-f]{16}$");

    private final String mApiUrl;
    private final int mSiteId;
    private final TrackMe mDefaultTrackMe = new TrackMe();
    private final List<TrackMe> mQueue = new ArrayList<>();

    protected Tracker(Matomo matomo, TrackerBuilder config) {
        mApiUrl = config.getApiUrl();
        mSiteId = config.getSiteId();
        mDefaultTrackMe.set(QueryParams.VISITOR_ID,
                UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16));
    }

    /**
     * Processes the queued queries. The stand-in sends them nowhere: they are dropped.
     */
    public void dispatch() {
        synchronized (mQueue) {
            Timber.d("Matomo stand-in: %d queued queries for %s dropped, nothing sent",
                    mQueue.size(), mApiUrl);
            mQueue.clear();
        }
    }

    /**
     * @param userId passing null deletes the current user id.
     */
    public Tracker setUserId(String userId) {
        mDefaultTrackMe.set(QueryParams.USER_ID, userId);
        return this;
    }

    /**
     * The visitor id must be a 16-character lower-case hexadecimal string.
     */
    public Tracker setVisitorId(String visitorId) throws IllegalArgumentException {
        if (!PATTERN_VISITOR_ID.matcher(visitorId).matches()) {
            throw new IllegalArgumentException("VisitorId: " + visitorId + " is not of valid format, "
                    + " the format must match the regular expression: " + PATTERN_VISITOR_ID.pattern());
        }
        mDefaultTrackMe.set(QueryParams.VISITOR_ID, visitorId);
        return this;
    }

    public Tracker track(TrackMe trackMe) {
        trackMe.trySet(QueryParams.SITE_ID, String.valueOf(mSiteId));
        trackMe.trySet(QueryParams.VISITOR_ID, mDefaultTrackMe.get(QueryParams.VISITOR_ID));
        trackMe.trySet(QueryParams.USER_ID, mDefaultTrackMe.get(QueryParams.USER_ID));
        synchronized (mQueue) {
            mQueue.add(trackMe);
        }
        return this;
    }
}
