package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subscriber that its owner can dispose: dispose() cancels the upstream it was given, even one
 * that arrives only later. Subclasses handle the values.
 */
public abstract class DisposableObserver<T> implements Subscriber<T>, Disposable {
    public final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }
}
