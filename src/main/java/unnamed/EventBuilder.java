package unnamed;

/**
 * Runs an event through its tracker; appEnd selects the tracker's app-end build.
 */
public final class EventBuilder {
    public final BaseTracker tracker;
    public final boolean appEnd;

    public EventBuilder(BaseTracker tracker) {
        this(tracker, false);
    }

    public EventBuilder(BaseTracker tracker, boolean appEnd) {
        this.tracker = tracker;
        this.appEnd = appEnd;
    }

    /**
     * Returns null when there is no tracker or the tracker drops the event.
     */
    public TrackEvent build(TrackEvent trackEvent) {
        if (ObjectUtils.isNull(tracker) || ObjectUtils.isNull(trackEvent)) {
            return null;
        }
        return appEnd ? tracker.buildAppEndEvent(trackEvent) : tracker.track(trackEvent);
    }
}
