/*
 * Callback contract receiving a success value, an error, a subscription handle or completion.
 */
package unnamed;

public interface Observer<T> {
   void onSuccess(T response);
   void onError(Throwable error);
   void onSubscribe(Disposable disposable);
   void onComplete();
}
