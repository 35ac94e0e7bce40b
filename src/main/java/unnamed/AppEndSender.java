package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the app-end event of the running session in the key-value store under "se_appEnd_data",
 * so that a session that ends without a quit event (the process is killed) is still reported on
 * the next start.
 */
public final class AppEndSender {

    /**
     * Brings the kept event up to date (duration in ms, first-time and first-day flags) and stores
     * it again.
     */
    public static void send(int activeSeconds, TrackEvent event, boolean firstTime, boolean firstDay) {
        if (ObjectUtils.isNull(event)) {
            return;
        }
        event.setDuration(activeSeconds * 1000L);
        JSONObject properties = ObjectUtils.isNull(event.getTrackEventData()) ? null : event.getTrackEventData().optJSONObject("properties");
        try {
            if (ObjectUtils.isNotNull(properties)) {
                properties.put("_duration", activeSeconds * 1000L);
                properties.put("_is_first_time", firstTime);
                properties.put("_is_first_day", firstDay);
            }
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
        KeyValueStore.getInstance().putString("se_appEnd_data", event.toString());
    }

    /**
     * Reports the app-end event kept by the previous session (TrackEvent.toString form) and
     * marks the event name as tracked.
     */
    public static void restore(String saved) {
        try {
            JSONObject json = new JSONObject(saved);
            JSONObject data = json.optJSONObject("trackEventData");
            if (ObjectUtils.isNull(data)) {
                return;
            }
            TrackEvent event = new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT, "_appEnd", data, null, null, true);
            event.setUuid(json.optString("uuid", event.getUuid()));
            event.setTrackTime(json.optLong("trackTime", event.getTrackTime()));
            event.setDuration(json.optLong("duration"));
            EventUtils.storeEvent(event);
            EventReporter.getInstance().submitTrack(event, false);
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
    }
}
