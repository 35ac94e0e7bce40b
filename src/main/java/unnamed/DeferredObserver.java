package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Delivers one value that becomes known later to a Subscriber, as onNext then onComplete, or an
 * error. The AtomicInteger is the state: running, terminated or disposed.
 */
public class DeferredObserver<T> extends AtomicInteger implements Disposable {
    private static final long serialVersionUID = -5502432239815349361L;

    public static final int RUNNING = 0;
    public static final int TERMINATED = 2;
    public static final int DISPOSED = 4;

    public final Subscriber<? super T> downstream;

    public DeferredObserver(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    /**
     * Emits the value and completes, unless already terminated or disposed.
     */
    public final void complete(T value) {
        if (!compareAndSet(RUNNING, TERMINATED)) {
            return;
        }
        Subscriber<? super T> a = downstream;
        a.onNext(value);
        if (get() != DISPOSED) {
            a.onComplete();
        }
    }

    /**
     * Signals the error, unless already terminated or disposed; then it is reported instead.
     */
    public final void fail(Throwable t) {
        if (!compareAndSet(RUNNING, TERMINATED)) {
            RxPlugins.reportError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void dispose() {
        set(DISPOSED);
    }

    public final boolean isDisposed() {
        return get() == DISPOSED;
    }
}
