/*
 * Stand-in for FirebasePerfUrlConnection of Firebase Performance Monitoring (firebase-perf), which
 * no registry here serves: it measures nothing and hands the connection back as it is. Only the
 * member the app calls.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
