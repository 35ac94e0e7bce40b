package unnamed;

/**
 * Returned when there is nothing left to cancel, e.g. by a worker that is already disposed.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public static EmptyDisposable getInstance() {
        return INSTANCE;
    }

    /**
     * Ends a subscriber's stream before it started: it gets this Disposable, then the error.
     */
    public static void error(Throwable e, Subscriber<?> subscriber) {
        subscriber.onSubscribe(INSTANCE);
        subscriber.onError(e);
    }

    @Override
    public void dispose() {
        // nothing to cancel
    }
}
