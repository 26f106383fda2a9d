/*
 * Holds a debug-logging flag fixed at zero and obtains a logger named after the class without
 * keeping a reference to it.
 */
package app.util2;

import java.util.logging.Logger;

public abstract class LoggingConstants {
    public static final int DEBUG_LOGGING;

    static {
        DEBUG_LOGGING = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
