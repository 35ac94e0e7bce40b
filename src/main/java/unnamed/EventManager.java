package unnamed;

public final class EventManager {

    public static final EventManager INSTANCE = new EventManager();

    public static EventManager getInstance() {
        return INSTANCE;
    }

    /**
     * Per-type SDK log budget. No remote setting raises it on this path, so every type gets 0.
     */
    public int getMaxLogCount(TrackEventType trackEventType) {
        return 0;
    }
}
