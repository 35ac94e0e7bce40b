package unnamed;

/**
 * Receives onSubscribe, then either the one value (onSuccess) or an error.
 */
public interface SingleObserver<T> {
    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
