/*
 * Builds and stores an app-view-screen tracking event. track names the event, asks buildEventJson
 * for the JSON payload, attaches it, stores it through EventUtils.storeEvent and logs it at debug
 * level. buildEventJson fills the fixed header fields, merges device info with the event's
 * predefined data into properties, and adds custom properties. A JSONException makes
 * buildEventJson return null, and track then returns null without storing anything.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppViewScreenTracker extends BaseTracker {
    public static final TrackEventType EVENT_TYPE = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_APP_VIEW_SCREEN;

    public AppViewScreenTracker() {
    }

    @Override
    public TrackEvent track(TrackEvent trackEvent) {
        trackEvent.setCustomEventName("_appViewScreen");
        JSONObject jsonObject = this.buildEventJson(trackEvent);
        if (ObjectUtils.isNull(jsonObject)) {
            return null;
        } else {
            trackEvent.setTrackEventData(jsonObject);
            EventUtils.storeEvent(trackEvent);
            // Logs the payload after storeEvent has run.
            SdkManager.getInstance().getLogger().debug("SolarEngineSDK.TrackerEventAppViewScreen", trackEvent.getTrackEventData().toString());
            return trackEvent;
        }
    }

    public final JSONObject buildEventJson(TrackEvent trackEvent) {
        JSONObject eventJson = new JSONObject();

        try {
            eventJson.put("_type", "event");
            eventJson.put("_ts", trackEvent.getTrackTime());
            eventJson.put("_event_id", trackEvent.getUuid());
            // A from value of 1 gives _event_type 3; any other value, for example 0, gives 2.
            if (trackEvent.getFrom() == 1) {
                eventJson.put("_event_type", 3);
            } else {
                eventJson.put("_event_type", 2);
            }

            EventDataComposer.composeEventData2(eventJson, trackEvent);
            // JSONObject.put replaces an existing key, so this name wins over any _event_name that
            // composeEventData2 may have written.
            eventJson.put("_event_name", "_appViewScreen");
            JSONObject propertiesJson = ObjectUtils.mergeJson(ErrorReporter.buildDeviceInfo(trackEvent), trackEvent.getPredefinedData());
            // When the merge yields null, properties is set to an empty string and custom
            // properties are not added.
            if (ObjectUtils.isNull(propertiesJson)) {
                eventJson.put("properties", "");
                return eventJson;
            } else {
                EventUtils.putProperties(eventJson, propertiesJson);
                ErrorReporter.addCustomProperties(eventJson, trackEvent);
                return eventJson;
            }
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
            return null;
        }
    }
}
