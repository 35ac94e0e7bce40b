package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Waits for one result: subclasses store value or error and count the latch down; completion
 * counts it down too.
 */
public abstract class CountDownObserver<T> extends CountDownLatch implements Subscriber<T>, Disposable {
    public T value;
    public Throwable error;
    public Disposable upstream;
    public volatile boolean cancelled;

    public CountDownObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        cancelled = true;
        Disposable d = this.upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
