/*
 * Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
 * registry here serves. It has no campaigns to show: it keeps the suppression flag and the
 * impression listeners, and a triggered event shows nothing. Only the members the app calls.
 */
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

public class FirebaseInAppMessaging {

    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    private final List<FirebaseInAppMessagingImpressionListener> impressionListeners = new ArrayList<>();
    private boolean messagesSuppressed;

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        messagesSuppressed = suppressed;
    }

    public void addImpressionListener(FirebaseInAppMessagingImpressionListener listener) {
        impressionListeners.add(listener);
    }

    public void triggerEvent(String eventName) {
    }
}
