/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), a discontinued
 * service that no registry here serves. No link ever reaches the app: getDynamicLink answers a
 * completed task whose result is null, as the library does for an intent without a link. Only the
 * members the app calls.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }
}
