/*
 * Passes each TrackEvent back unchanged. EVENT_TYPE marks this as the tracker for the single
 * application-start event type.
 */
package unnamed;

public final class ApplicationStartTracker extends BaseTracker {
    public static final TrackEventType EVENT_TYPE = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START_SINGLE;

    @Override // unnamed.BaseTracker
    public TrackEvent track(TrackEvent trackEvent) {
        return trackEvent;
    }
}
