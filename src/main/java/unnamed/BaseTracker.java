package unnamed;

/**
 * Builds the data of one kind of event. Subclasses override track; null drops the event.
 */
public class BaseTracker {

    /**
     * Types without a tracker of their own keep the data they were made with.
     */
    public TrackEvent track(TrackEvent trackEvent) {
        return trackEvent;
    }

    /**
     * The app-end event kept while the app runs: built like track, and the quit tracker leaves out
     * the step that marks the event as tracked.
     */
    public TrackEvent buildAppEndEvent(TrackEvent trackEvent) {
        return track(trackEvent);
    }
}
