/*
 * Each subscribe passes the observer through the plugin hook, then runs subscribeActual with
 * whatever observer the hook returned, so subclasses see the hooked observer.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * A SingleSource whose subscribers pass through ReactivePlugins' subscribe hook.
 */
public abstract class Single<T> implements SingleSource<T> {

    protected abstract void subscribeActual(SingleObserver<? super T> observer);

    @Override
    public final void subscribe(SingleObserver<? super T> observer) {
        ObjectHelper.requireNonNull(observer, "observer is null");
        observer = ReactivePlugins.onSubscribeSingle(this, observer);
        ObjectHelper.requireNonNull(observer, "The RxJavaPlugins.onSubscribe hook returned a null SingleObserver");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Errors this helper counts as fatal propagate unchanged; any other failure is
            // wrapped, so callers of subscribe only see NullPointerException.
            Exceptions.throwIfFatal(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }
}
