package unnamed;

/**
 * The state a queue-draining operator shares with QueueDrainHelper.drainLoop: its termination
 * flags, its error, the work-in-progress count and how a value is emitted.
 */
public interface QueueDrain<T, U> {
    boolean isCancelled();

    boolean isDone();

    Throwable getError();

    /**
     * Adds m to the work-in-progress count and returns the new count.
     */
    int addAndGet(int m);

    void accept(Subscriber<? super U> subscriber, T value);
}
