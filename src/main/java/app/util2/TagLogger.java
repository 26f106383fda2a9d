/*
 * Gates Android log calls: a message is written when the static level threshold admits its
 * priority, or when Log.isLoggable allows that priority for the tag.
 */
package app.util2;

import android.util.Log;

public abstract class TagLogger {
    /**
     * At the default Log.DEBUG, debug, warn and error all pass the level check. If level is set to
     * Log.WARN, warn and error still pass, but debug depends on Log.isLoggable.
     */
    public static int level = Log.DEBUG;

    public static void error(String tag, String message, Throwable t) {
        if (level <= Log.ERROR || Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, t);
        }
    }

    public static void warn(String tag, String message, Throwable t) {
        if (level <= Log.WARN || Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, t);
        }
    }

    public static void debug(String tag, String message, Throwable t) {
        if (isLoggable(tag)) {
            Log.d(tag, message, t);
        }
    }

    public static boolean isLoggable(String tag) {
        return level <= Log.DEBUG || Log.isLoggable(tag, Log.DEBUG);
    }
}
