/*
 * Two-method contract for signalling demand for n more items and for cancelling.
 */
package unnamed;

public interface Subscription {
    void request(long n);

    void cancel();
}
