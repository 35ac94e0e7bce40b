/*
 * Forwards signals downstream while tracking two disposables: the upstream, accepted once through
 * upstreamDisposable, and a replaceable resource held in this AtomicReference via setResource.
 * Disposing clears both. onError and onComplete dispose before forwarding, so neither disposable
 * stays active after the terminal signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposableObserver<T> extends AtomicReference<Disposable>
        implements Subscriber<T>, Disposable {

    private static final long serialVersionUID = -8612022020200669122L;

    public final Subscriber<? super T> downstream;

    public final AtomicReference<Disposable> upstreamDisposable;

    public SequentialDisposableObserver(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        this.upstreamDisposable = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this.upstreamDisposable, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstreamDisposable);
        DisposableHelper.dispose(this);
    }

    /**
     * Replaces any resource stored earlier, through DisposableHelper.set on this reference.
     */
    public void setResource(Disposable disposable) {
        DisposableHelper.set(this, disposable);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        dispose();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        dispose();
        downstream.onComplete();
    }
}
