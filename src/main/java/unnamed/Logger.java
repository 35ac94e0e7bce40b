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
    /**
     * Unlike logException, this also accepts Errors, not just Exceptions.
     */
    void logThrowable(final Throwable err);
}
