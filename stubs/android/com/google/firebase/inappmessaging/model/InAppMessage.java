/* Stand-in for Firebase In-App Messaging (see FirebaseInAppMessaging): a shown message. */
package com.google.firebase.inappmessaging.model;

public abstract class InAppMessage {
}
