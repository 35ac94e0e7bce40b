package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects errors from several threads: a second error is combined with the first into a
 * CompositeException. After terminate() no error is accepted any more.
 */
public final class ErrorCollector extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    /**
     * Returns false if the collector was already terminated; the error is then not stored.
     */
    public boolean addThrowable(Throwable t) {
        return ExceptionHelper.addThrowable(this, t);
    }

    /**
     * Takes the collected error (null if none) and closes the collector.
     */
    public Throwable terminate() {
        return ExceptionHelper.terminate(this);
    }
}
