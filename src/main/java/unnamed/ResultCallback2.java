/*
 * Reports either a success with code, message and result, or a failure message.
 */
package unnamed;

public interface ResultCallback2<T> {

   void onSuccess(String code, String message, T object);

   void onFailure(String message);
}
