/*
 * Builds and stores the app-start analytics event: track names the event, composeProperties
 * assembles a JSON record from the event's time, id, shared event data and device info, and only a
 * non-empty record is attached, stored through EventUtils and logged.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppStartEvent extends BaseTracker {
    public static final TrackEventType eventType;

    @Override
    public TrackEvent track(TrackEvent trackEvent) {
        trackEvent.setCustomEventName("_appStart");
        JSONObject composeProperties = composeProperties(trackEvent);
        // A null result (a JSON failure, already reported) or an empty one drops the event:
        // nothing is stored and the caller gets null.
        if (ObjectUtils.isEmpty(composeProperties)) {
            return null;
        }
        trackEvent.setTrackEventData(composeProperties);
        EventUtils.storeEvent(trackEvent);
        SdkManager.getInstance().getLogger().log("SolarEngineSDK.TrackerEventAppStart", trackEvent.getTrackEventData().toString());
        return trackEvent;
    }

    static {
        TrackEventType trackEventType = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_START;
        eventType = trackEventType;
    }

    public final JSONObject composeProperties(TrackEvent trackEvent) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("_type", "event");
            jSONObject.put("_ts", trackEvent.getTrackTime());
            jSONObject.put("_event_id", trackEvent.getUuid());
            jSONObject.put("_event_type", 1);
            EventDataComposer.composeEventData2(jSONObject, trackEvent);
            // Written after composeEventData2, so any _event_name that call set is replaced by
            // this fixed value.
            jSONObject.put("_event_name", "_appStart");
            JSONObject properties = ErrorReporter.buildDeviceInfo(trackEvent);
            // With no device info, properties becomes an empty string and custom properties are
            // not added.
            if (ObjectUtils.isEmpty(properties)) {
                jSONObject.put("properties", "");
                return jSONObject;
            }
            EventUtils.putProperties(jSONObject, properties);
            ErrorReporter.addCustomProperties(jSONObject, trackEvent);
            return jSONObject;
        } catch (JSONException e) {
            ErrorReporter.reportTrackEvent(20001, e.toString(), trackEvent, "SolarEngineSDK.TrackerEventAppStart", "composeProperties()", 0);
            SdkManager.getInstance().getLogger().logException(e);
            return null;
        }
    }
}
