/*
 * Receives a stream's subscription handle, values, error and completion.
 */
package unnamed;

public interface Subscriber<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T d);

    void onSubscribe(Disposable d);
}
