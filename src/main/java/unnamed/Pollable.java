/*
 * Redeclares the inherited poll so that it returns the element type T.
 */
package unnamed;

public interface Pollable<T> extends ElementQueue<T> {
    @Override
    T poll();
}
