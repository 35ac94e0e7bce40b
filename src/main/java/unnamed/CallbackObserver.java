/*
 * Routes a subscription's signals to four supplied callbacks and uses its own atomic reference to
 * hold either the upstream Disposable or the DISPOSED marker. A terminal signal swaps in DISPOSED
 * before its callback runs, so any later signal is ignored. A failing callback is either reported
 * to RxPlugins or turned into onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements Subscriber<T>, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;

    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public CallbackObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                            Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // Marking DISPOSED before running the action keeps a reentrant or later terminal
            // signal from running a callback a second time.
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxPlugins.reportError(e);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error and the callback's failure are reported together.
                RxPlugins.reportError(new CompositeException(e, ex));
            }
        } else {
            // An error that arrives after termination or disposal has no callback to go to, so it
            // goes to the global handler.
            RxPlugins.reportError(e);
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                get().dispose();
                // The upstream is disposed first. The reference still holds it rather than
                // DISPOSED, so onError goes on to run the error callback.
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable s) {
        if (DisposableHelper.setOnce(this, s)) {
            try {
                onSubscribeConsumer.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.dispose();
                onError(e);
            }
        }
    }

    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }
}
