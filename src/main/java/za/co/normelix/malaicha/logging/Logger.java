/*
 * Static helpers that send errors and log lines to Firebase Crashlytics; logError and logWarning
 * both record the throwable as a non-fatal exception.
 */
package za.co.normelix.malaicha.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Logger {

    public static void logError(final Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void logWarning(final Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void log(int priority, String tag, String message) {
        FirebaseCrashlytics.getInstance().log(priority + "/" + tag + ": " + message);
    }

}
