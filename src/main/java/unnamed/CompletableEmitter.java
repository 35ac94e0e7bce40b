package unnamed;

/**
 * Receives the end of a Completable: onSubscribe, then onComplete or onError.
 */
public interface CompletableEmitter {
    void onSubscribe(Disposable d);

    void onError(Throwable e);

    void onComplete();
}
