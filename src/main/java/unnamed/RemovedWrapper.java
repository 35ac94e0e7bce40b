package unnamed;

/**
 * Wrapper that is used to mark that the wrapped element was removed.
 */
public final class RemovedWrapper {
    public final Feature element;

    public RemovedWrapper(Feature element) {
        this.element = element;
    }

    @Override
    public String toString() {
        // A null element prints as "Removed[null]".
        return "Removed[" + this.element + "]";
    }
}
