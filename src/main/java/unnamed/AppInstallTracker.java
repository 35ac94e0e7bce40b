/*
 * Builds and records the "_appInstall" event. track() names the event and has composeProperties2
 * assemble its JSON, which is the type, timestamp, id, event type 1, shared event data and device
 * and custom properties. A null result aborts the event. Otherwise the JSON is attached and, on
 * the first install, a first-activation time is recorded. The event is then stored through
 * EventUtils and logged. The "is_track_appinstall" flag and "first_activation_time" live in
 * SolarEnginePrefs and are shared across calls, so the first-activation branch runs at most once
 * per stored flag.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInstallTracker extends BaseTracker {

    // 当前的事件类型
    public static final TrackEventType EVENT_TYPE = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_INSTALL;

    @Override
    public TrackEvent track(final TrackEvent event) {
        event.setCustomEventName("_appInstall");
        final JSONObject eventData = this.composeProperties2(event);
        // A null result means composeProperties2 caught a JSONException and already reported it,
        // so the event is neither stored nor returned.
        if (ObjectUtils.isNull(eventData)) {
            return null;
        }

        event.setTrackEventData(eventData);
        final boolean tracked = SolarEnginePrefs.getBooleanWithDefault("is_track_appinstall", false);
        // First-install branch: no activation time saved yet and the flag is not set.
        if (ObjectUtils.isEmpty(SolarEnginePrefs.getString("first_activation_time")) && !tracked) {
            // The flag is written before the editing data is read. When that data is empty or
            // fails to parse, the branch still never runs again, and "first_activation_time" stays
            // empty.
            SolarEnginePrefs.putBoolean("is_track_appinstall", true);
            String editingData = SdCardManager.getInstance(SdkManager.getInstance().getContext()).readEditingData();
            if (!ObjectUtils.isEmpty(editingData)) {
                try {
                    final JSONObject editingJson = new JSONObject(editingData);
                    // The event's track time is written as a string into the saved editing JSON.
                    // It is also saved as the same string in prefs on the next line but one, so
                    // both hold one value.
                    editingJson.put("firstActivationTime", String.valueOf(event.getTrackTime()));
                    SdCardManager.getInstance(SdkManager.getInstance().getContext()).writeEditingData(editingJson.toString());
                    SolarEnginePrefs.putString("first_activation_time", String.valueOf(event.getTrackTime()));
                } catch (JSONException e) {
                    SdkManager.getInstance().getLogger().logException(e);
                }
            }
        }

        // Both the first-install path and the later path reach this store.
        EventUtils.storeEvent(event);
        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.TrackerEventAppInstall", event.getTrackEventData().toString());
        return event;
    }

    // 组装事件属性
    public final JSONObject composeProperties2(final TrackEvent event) {
        JSONObject result;
        try {
            result = new JSONObject();
            // Event type 1 marks an install event here. The crash handler builds the same shape
            // with 2.
            result.put("_type", "event");
            result.put("_ts", event.getTrackTime());
            result.put("_event_id", event.getUuid());
            result.put("_event_type", 1);
            EventDataComposer.composeEventData2(result, event);
            // JSONObject.put replaces existing keys, so this name wins over any "_event_name" that
            // composeEventData2 may have set.
            result.put("_event_name", "_appInstall");
            final JSONObject properties = ErrorReporter.buildDeviceInfo(event);
            // Without device info, "properties" becomes an empty string and custom properties are
            // skipped entirely.
            if (ObjectUtils.isNull(properties)) {
                result.put("properties", "");
            } else {
                EventUtils.putProperties(result, properties);
                ErrorReporter.addCustomProperties(result, event);
            }
        } catch (JSONException e) {
            // Reported under code 20001. The null returned below makes track() drop the event.
            ErrorReporter.reportTrackEvent(20001, e.toString(), event, "SolarEngineSDK.TrackerEventAppInstall", "composeProperties()", 0);
            SdkManager.getInstance().getLogger().logException(e);
            result = null;
        }

        return result;
    }

}
