package unnamed;

/**
 * A resource or running task that can be cancelled. Calling dispose() more than once is allowed.
 */
public interface Disposable {
    void dispose();
}
