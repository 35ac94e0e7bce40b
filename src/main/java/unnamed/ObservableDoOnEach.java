/*
 * Forwards every upstream signal unchanged while running side-effect callbacks: onNextAction
 * before each item, onErrorAction before the error, onCompleteAction before completion, and
 * onAfterTerminateAction after either terminal signal has reached downstream. A failing onNext
 * callback disposes upstream and sends an error in place of the item; a failing onError callback
 * is merged with the original into a CompositeException; a failing onComplete callback becomes an
 * error. Fatal throwables are rethrown by Exceptions.throwIfFatal, and the done flag lets at most
 * one terminal signal go downstream.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ObservableDoOnEach<T> extends MappedSource<T,T> {
    public final Consumer<? super T> onNextAction;
    public final Consumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;

    /**
     * Constructs an ObservableDoOnEach by wrapping the given source
     * and calls the appropriate callbacks of the given callback instance.
     * @param source the source Observable
     * @param onNext the onNext action
     * @param onError the onError action
     * @param onComplete the oncomplete action
     * @param onAfterTerminate the action to execute after onError or onComplete
     */
    public ObservableDoOnEach(ObservableSource<T> source, Consumer<? super T> onNext,
                              Consumer<? super Throwable> onError,
                              Action onComplete,
                              Action onAfterTerminate) {
        super(source);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        source.subscribe(new DoOnEachObserver<>(t, onNextAction, onErrorAction, onCompleteAction, onAfterTerminateAction));
    }

    public static final class DoOnEachObserver<T> implements Subscriber<T>, Disposable {
        public final Subscriber<? super T> downstream;

        public final Consumer<? super T> onNextAction;
        public final Consumer<? super Throwable> onErrorAction;
        public final Action onCompleteAction;
        public final Action onAfterTerminateAction;

        public Disposable upstream;

        public boolean done;

        public DoOnEachObserver(Subscriber<? super T> actual,
                         Consumer<? super T> onNext,
                         Consumer<? super Throwable> onError,
                         Action onComplete,
                         Action onAfterTerminate) {
            this.downstream = actual;
            this.onNextAction = onNext;
            this.onErrorAction = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                onNextAction.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Dispose first so upstream stops; onError then sets done, so the failed item is
                // never forwarded and later items are ignored.
                upstream.dispose();
                onError(e);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A second error is not delivered twice; it goes to the global handler.
                ReactivePlugins.reportError(t);
                return;
            }
            done = true;

            try {
                onErrorAction.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Downstream then sees both failures, the original error first and the callback's
                // second.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);

            try {
                // Downstream has already terminated, so failures here can only be reported
                // globally.
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ReactivePlugins.reportError(e);
            }
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }

            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // done is still false here, so onError runs its full path (onErrorAction,
                // downstream.onError, onAfterTerminateAction) and downstream never sees
                // onComplete.
                onError(e);
                return;
            }

            // Set only after onCompleteAction succeeds, unlike onError, which sets it before its
            // callback.
            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Same reason as in onError: downstream has already completed.
                ReactivePlugins.reportError(e);
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
