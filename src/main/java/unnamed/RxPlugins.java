package unnamed;

/**
 * Global hooks of the reactive library: scheduled tasks pass through onScheduleRunnable, and
 * errors that cannot be delivered to a Subscriber go to reportError. Both hand on to
 * ReactivePlugins, which holds the hooks.
 */
public final class RxPlugins {

    /**
     * Replaces each Subscriber2 that subscribes to an AbstractFlowable, when set.
     */
    public static volatile ThrowingBiFunction<? super AbstractFlowable, ? super Subscriber2, ? extends Subscriber2> onConnectableSubscribe;

    private RxPlugins() {
    }

    public static Runnable onScheduleRunnable(Runnable run) {
        return ReactivePlugins.onScheduleRunnable(run);
    }

    /**
     * There is nobody left to tell: the error goes to ReactivePlugins' error handler or, without
     * one, is printed and handed to the current thread's uncaught-exception handler.
     */
    public static void reportError(Throwable error) {
        ReactivePlugins.reportError(error);
    }

    public static <T> AbstractFlowable<T> onAssembleConnectable(AbstractFlowable<T> source) {
        return ReactivePlugins.onAssembleConnectable(source);
    }

    @SuppressWarnings("unchecked")
    public static <T> Subscriber2<? super T> onSubscribeConnectable(AbstractFlowable<T> source, Subscriber2<? super T> subscriber) {
        ThrowingBiFunction<? super AbstractFlowable, ? super Subscriber2, ? extends Subscriber2> f = onConnectableSubscribe;
        if (f != null) {
            return (Subscriber2<? super T>) ReactivePlugins.applyBiFunction(f, source, subscriber);
        }
        return subscriber;
    }
}
