/*
 * Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging), which no
 * registry here serves. Every triggered event stands for a campaign with a plain message: unless
 * messages are suppressed, the message counts as shown and each impression listener is told (there
 * is no screen to draw it on). Only the members the app calls.
 */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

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
        if (messagesSuppressed) return;
        InAppMessage shown = new InAppMessage() {
        };
        for (FirebaseInAppMessagingImpressionListener listener : new ArrayList<>(impressionListeners)) {
            listener.impressionDetected(shown);
        }
    }
}
