/*
 * Base for a backpressure-aware publisher. Every subscriber goes through subscribeSafely, which
 * applies the plugin subscribe hook and then passes the hooked subscriber to the subclass's
 * subscribeActual. Each onBackpressure operator wraps this source in a new operator and passes it
 * through the assembly hook, returning a fresh wrapper instead of changing this one.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;

public abstract class AbstractFlowable<T> implements Publisher<T> {
    public static final int BUFFER_SIZE;

    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    public abstract void subscribeActual(Subscriber2<? super T> subscriber);

    @Override
    public final void subscribe(Subscriber2<? super T> subscriber) {
        FlowableSubscriber safeSubscriber;

        // Subscribers that already implement FlowableSubscriber are used as they are; any other is
        // null-checked and wrapped in RequestTrackingSubscriber first.
        if (subscriber instanceof FlowableSubscriber) {
            safeSubscriber = (FlowableSubscriber) subscriber;
            this.subscribeSafely(safeSubscriber);
        } else {
            ObjectHelper.requireNonNull(subscriber, "s is null");
            safeSubscriber = new RequestTrackingSubscriber<>(subscriber);
            this.subscribeSafely(safeSubscriber);
        }

    }

    public final void subscribeSafely(FlowableSubscriber<? super T> subscriber) {
        ObjectHelper.requireNonNull(subscriber, "s is null");

        try {
            Subscriber2 hooked = RxPlugins.onSubscribeConnectable(this, subscriber);
            ObjectHelper.requireNonNull(hooked, "The RxJavaPlugins.onSubscribe hook returned a null FlowableSubscriber. Please check the handler provided to RxJavaPlugins.setOnFlowableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
            this.subscribeActual(hooked);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal errors are rethrown here. Any other error is reported to the plugin error
            // handler and rethrown as a NullPointerException with the original as its cause,
            // because, as the message says, subscribe may not throw other types.
            Exceptions.throwIfFatal(e);
            RxPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public final AbstractFlowable<T> onBackpressureBuffer() {
        // Uses the default BUFFER_SIZE, with error delay off and unbounded on.
        return this.onBackpressureBufferWith(bufferSize(), false, true);
    }

    public final AbstractFlowable<T> onBackpressureBufferWith(int capacity, boolean delayError, boolean unbounded) {
        ObjectHelper.verifyPositive(capacity, "capacity");
        // The operator constructor takes unbounded before delayError, the reverse of this method's
        // parameters.
        return RxPlugins.onAssembleConnectable(new FlowableOnBackpressureBuffer<>(this, capacity, unbounded, delayError, Functions.EMPTY_ACTION));
    }

    public final AbstractFlowable<T> onBackpressureDrop() {
        return RxPlugins.onAssembleConnectable(new FlowableOnBackpressureDrop<>(this));
    }

    public final AbstractFlowable<T> onBackpressureLatest() {
        return RxPlugins.onAssembleConnectable(new FlowableOnBackpressureLatest<>(this));
    }

    static {
        // Integer.getInteger gives 128 when the property is absent or unparsable; Math.max lifts
        // values such as 0 or -5 to 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }
}
