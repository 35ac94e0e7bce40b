package unnamed;

/**
 * Receives the values of an AbstractFlowable: first onSubscribe with the Subscription through
 * which it requests values, then at most as many onNext as requested, then at most one of
 * onError or onComplete.
 */
public interface Subscriber2<T> {
    void onSubscribe(Subscription s);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
