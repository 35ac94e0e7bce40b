package unnamed;

/**
 * Hands built events to the reporter, which stores and uploads them on its own threads.
 */
public final class EventDispatcher {
    public final EventReporter reporter;

    public EventDispatcher(EventReporter reporter) {
        this.reporter = reporter;
    }

    public void dispatch(TrackEvent trackEvent) {
        reporter.submitTrack(trackEvent, false);
    }
}
