package unnamed;

/**
 * Global hooks of the reactive library: scheduled tasks pass through onScheduleRunnable, and
 * errors that cannot be delivered to a Subscriber go to reportError.
 */
public final class RxPlugins {

    private RxPlugins() {
    }

    public static Runnable onScheduleRunnable(Runnable run) {
        if (run == null) throw new NullPointerException("run is null");
        return run;
    }

    /**
     * There is nobody left to tell, so the error is printed and handed to the current thread's
     * uncaught-exception handler.
     */
    public static void reportError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("reportError called with null");
        }
        error.printStackTrace();
        Thread current = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = current.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(current, error);
        }
    }
}
