/*
 * Callback that receives an error payload of type T.
 */
package unnamed;

public interface ErrorListener<T extends ErrorPayload> {
    void handleError(T payload);
}
