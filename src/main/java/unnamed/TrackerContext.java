package unnamed;

/**
 * Gives the tracker that builds the data of one kind of event.
 */
public interface TrackerContext {
    BaseTracker getTracker();
}
