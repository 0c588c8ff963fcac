package za.co.normelix.malaicha.logging;

/**
 * Static logging entry points; the class holds no state and is never subclassed.
 */
public final class Logger {

    public static void logError(final Throwable throwable) {
    }

    public static void logWarning(final Throwable throwable) {
    }

    public static void log(int priority, String tag, String message) {
    }

}
