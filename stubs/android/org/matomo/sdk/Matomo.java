/*
 * Stand-in for the Matomo Android SDK (org.matomo.sdk:tracker), which no registry here serves.
 * A plain stand-in: its Tracker logs each query it is given and sends nothing. Only the members
 * the app calls.
 */
package org.matomo.sdk;

import android.content.Context;

public class Matomo {

    private static final Matomo INSTANCE = new Matomo();

    public static Matomo getInstance(Context context) {
        return INSTANCE;
    }
}
