package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventUtils {

    public static void putProperties(JSONObject event, JSONObject properties) throws JSONException {
        event.put("properties", properties);
    }

    /**
     * Records that an event of this name was tracked, so its later events carry
     * "_is_first_time" false (ErrorReporter.buildDeviceInfo reads the same key).
     */
    public static void storeEvent(TrackEvent trackEvent) {
        String name = trackEvent.getCustomEventName();
        if (ObjectUtils.isNotEmpty(name) && SolarEnginePrefs.getBooleanWithDefault(name, true)) {
            SolarEnginePrefs.putBoolean(name, false);
        }
    }
}
