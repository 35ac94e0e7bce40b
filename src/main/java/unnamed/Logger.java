/*
 * Logging contract: implementations supply the level methods, log with a throwable, logException,
 * logThrowable and error(tag, msg). The default methods are aliases routed to those, for example
 * error(tag, msg, e) goes to log and logError goes to logException.
 */
package unnamed;

/**
 * Logging interface.
 */
public interface Logger {
    void info(String tag, String msg);
    void debug(String tag, String msg);
    void warn(String tag, String msg);
    void log(String tag, String msg, Throwable err);

    void logException(final Exception e);
    void logThrowable(final Throwable err);

    void error(String tag, String msg);

    default void error(String tag, String msg, Exception e) {
        log(tag, msg, e);
    }

    default void error(Exception e) {
        logException(e);
    }

    default void logError(Exception e) {
        logException(e);
    }

    default void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    default void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    default void logWarning(String tag, String msg) {
        warn(tag, msg);
    }

    /**
     * The two-argument log is recorded at info level, not debug.
     */
    default void log(String tag, String msg) {
        info(tag, msg);
    }
}
