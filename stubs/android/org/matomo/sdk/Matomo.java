/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * Matomo is the one instance per process, bound to the application context, from which trackers
 * are built. Only the members the app calls.
 */
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static Matomo sInstance;

    private final Context mContext;

    public static synchronized Matomo getInstance(Context context) {
        if (sInstance == null) sInstance = new Matomo(context);
        return sInstance;
    }

    private Matomo(Context context) {
        mContext = context.getApplicationContext();
    }
}
