package unnamed;

/**
 * One row of the SDK's event tables (se_track_event, se_record_log): the event JSON, its id, the
 * upload state, the insert time (tms), the event time (ts), the event name and its importance.
 */
public final class EventInfo {
    public String eventData;
    public String eventId;
    public int state;
    public long tms;
    public long ts;
    public String trackEventName;
    public int importanceLevel;

    public EventInfo() {
    }

    public EventInfo(String eventData, String eventId, int state, long tms, long ts, String trackEventName, int importanceLevel) {
        this.eventData = eventData;
        this.eventId = eventId;
        this.state = state;
        this.tms = tms;
        this.ts = ts;
        this.trackEventName = trackEventName;
        this.importanceLevel = importanceLevel;
    }
}
