package unnamed;

/**
 * Queues an event for delivery to one subscription; the poster decides on which thread it runs.
 */
public interface EventPoster {
    void enqueue(ValueEntry subscription, Object event);
}
