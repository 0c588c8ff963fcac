/*
 * Stand-in for Firebase Dynamic Links (see FirebaseDynamicLinks): the data of a received link.
 * The stand-in receives no links, so none is ever made.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private PendingDynamicLinkData() {
    }

    public Uri getLink() {
        return null;
    }
}
