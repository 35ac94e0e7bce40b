package unnamed;

/**
 * Returned when there is nothing left to cancel, e.g. by a worker that is already disposed.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public static EmptyDisposable getInstance() {
        return INSTANCE;
    }

    @Override
    public void dispose() {
        // nothing to cancel
    }
}
