package unnamed;

/**
 * Shared schedulers for blocking work such as network calls.
 */
public final class BackgroundSchedulers {

    private BackgroundSchedulers() {
    }

    /**
     * A pool of cached threads (RxCachedThreadScheduler-n) that grows as needed; idle threads are
     * reused and evicted after the keep-alive. Created on first use.
     */
    public static SchedulerBase background() {
        return BackgroundHolder.DEFAULT;
    }

    public static final class BackgroundHolder {
        public static final SchedulerBase DEFAULT = new CachedThreadScheduler();
    }
}
