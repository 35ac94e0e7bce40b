/*
 * Builds the app-end (quit) event payload. Both entry points name the event "_appEnd" and fill a
 * JSON object with type, timestamp, id and event fields plus device and custom properties. They
 * then attach that object to the event and log it. track also passes the event to
 * EventUtils.storeEvent before logging. A JSON failure is reported through ErrorReporter and
 * yields null instead of an event.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AppEndEvent extends BaseTracker {
    public static final TrackEventType eventType = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_QUIT;

    @Override
    public TrackEvent buildAppEndEvent(TrackEvent trackEvent) {
        trackEvent.setCustomEventName("_appEnd");
        JSONObject properties = composeAppEndProperties(trackEvent);
        // A null result means composeAppEndProperties hit a JSONException that it has already
        // reported. The caller then receives null, with the event's name set but no data attached.
        if (ObjectUtils.isNull(properties)) {
            return null;
        }
        trackEvent.setTrackEventData(properties);
        SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.TrackerEventAppEnd", trackEvent.getTrackEventData().toString());
        return trackEvent;
    }

    /**
     * Same as buildAppEndEvent, but also marks the event name as tracked through EventUtils.storeEvent
     * before logging.
     */
    @Override
    public TrackEvent track(TrackEvent trackEvent) {
        trackEvent.setCustomEventName("_appEnd");
        JSONObject properties = composeAppEndProperties(trackEvent);
        if (ObjectUtils.isNull(properties)) {
            return null;
        }
        trackEvent.setTrackEventData(properties);
        EventUtils.storeEvent(trackEvent);
        SdkManager.getInstance().getLogger().logInfo("SolarEngineSDK.TrackerEventAppEnd", trackEvent.getTrackEventData().toString());
        return trackEvent;
    }

    public final JSONObject composeAppEndProperties(TrackEvent trackEvent) {
        JSONObject properties = new JSONObject();
        String className = "SolarEngineSDK.TrackerEventAppEnd";
        String methodName = "composeProperties()";
        try {
            properties.put("_type", "event");
            properties.put("_ts", trackEvent.getTrackTime());
            properties.put("_event_id", trackEvent.getUuid());
            properties.put("_event_type", 1);
            // Shared event fields are merged before _event_name is written, so the fixed "_appEnd"
            // replaces whatever the composer put under that key.
            EventDataComposer.composeEventData2(properties, trackEvent);
            properties.put("_event_name", "_appEnd");

            JSONObject presetProperties = ErrorReporter.buildDeviceInfo(trackEvent);
            // Without device info the "properties" key is set to an empty string and custom
            // properties are not added.
            if (ObjectUtils.isNull(presetProperties)) {
                properties.put("properties", "");
            } else {
                EventUtils.putProperties(properties, presetProperties);
                ErrorReporter.addCustomProperties(properties, trackEvent);
            }
            return properties;
        } catch (JSONException ex) {
            ErrorReporter.reportTrackEvent(20001, ex.toString(),
                    trackEvent, className, methodName, 0);
            SdkManager.getInstance().getLogger().logError(ex);
            return null;
        }
    }
}
