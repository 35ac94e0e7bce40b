package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base class with an unsupported offer() implementation.
 *
 * @param <T> the element type
 */
public abstract class UnofferableQueue<T> extends AtomicInteger implements Queue<T> {

    private static final long serialVersionUID = -1001730202384742097L;
    /**
     * Always throws. The method is final, so subclasses cannot enable offer().
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
