package unnamed;

public abstract class AbstractFlowable<T> implements jg0<T> {
    public static final int BUFFER_SIZE;

    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    public abstract void subscribeActual(Subscriber2<? super T> subscriber);

    @Override
    public final void OooO00o(Subscriber2<? super T> subscriber) {
        pi safeSubscriber;

        if (subscriber instanceof pi) {
            safeSubscriber = (pi) subscriber;
            this.subscribeSafely(safeSubscriber);
        } else {
            s50.OooO0o0(subscriber, "s is null");
            safeSubscriber = new RequestTrackingSubscriber<>(subscriber);
            this.subscribeSafely(safeSubscriber);
        }

    }

    public final void subscribeSafely(pi<? super T> subscriber) {
        s50.OooO0o0(subscriber, "s is null");

        try {
            Subscriber2 hooked = RxPlugins.onSubscribeConnectable(this, subscriber);
            s50.OooO0o0(hooked, "The RxJavaPlugins.onSubscribe hook returned a null FlowableSubscriber. Please check the handler provided to RxJavaPlugins.setOnFlowableSubscribe for invalid null returns. Further reading: https://github.com/ReactiveX/RxJava/wiki/Plugins");
            this.subscribeActual(hooked);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            lf.OooO0O0(e);
            RxPlugins.reportError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public final AbstractFlowable<T> onBackpressureBuffer() {
        return this.onBackpressureBufferWith(bufferSize(), false, true);
    }

    public final AbstractFlowable<T> onBackpressureBufferWith(int capacity, boolean delayError, boolean unbounded) {
        s50.OooO0o(capacity, "capacity");
        return RxPlugins.onAssembleConnectable(new li<>(this, capacity, unbounded, delayError, kk.OooO0OO));
    }

    public final AbstractFlowable<T> onBackpressureDrop() {
        return RxPlugins.onAssembleConnectable(new mi<>(this));
    }

    public final AbstractFlowable<T> onBackpressureLatest() {
        return RxPlugins.onAssembleConnectable(new oi<>(this));
    }

    static {
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
    }
}
