/*
 * Base of sources that only complete or fail: subscribe lets ReactivePlugins replace the observer,
 * then runs subscribeActual. A NullPointerException passes through unchanged, while any other
 * non-fatal throwable is reported and rethrown wrapped in a NullPointerException.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * A source that only completes or fails, without values.
 */
public abstract class Completable {

    protected abstract void subscribeActual(CompletableEmitter observer);

    public final void subscribe(CompletableEmitter observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        // The hook may return a different observer, so the checked result, not the argument, is
        // what subscribeActual receives.
        observer = ReactivePlugins.onSubscribeCompletable(this, observer);
        ObjectHelper.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null CompletableObserver");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ReactivePlugins.reportError(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
