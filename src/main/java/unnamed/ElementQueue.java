/*
 * Declares a minimal queue: offer reports acceptance as a boolean, poll may throw, and isEmpty and
 * clear complete it.
 */
package unnamed;

public interface ElementQueue<T> {
    boolean offer(T value);
    T poll() throws Exception;
    boolean isEmpty();
    void clear();
}
