/*
 * Builds and stores an application login event. track names the event and has composeProperties3
 * fill a JSON body with type, timestamp, id, event type 3, shared event data, and merged device
 * and predefined properties. It then attaches that body to the event, stores it and logs it.
 */
package unnamed;

import org.json.JSONObject;

public final class AppLoginEventTracker extends BaseTracker {
    public static final TrackEventType eventType = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_LOGIN;
    @Override
    public TrackEvent track(TrackEvent trackEvent) {
        trackEvent.setCustomEventName("_appLogin");

        JSONObject bodyJson = composeProperties3(trackEvent);
        // An empty body drops the event, so track returns null instead of it.
        if (ObjectUtils.isEmpty(bodyJson)) {
            return null;
        }
        trackEvent.setTrackEventData(bodyJson);
        EventUtils.storeEvent(trackEvent);

        SdkManager.getInstance().getLogger().log("SolarEngineSDK.TrackerEventAppLogin",
                trackEvent.getTrackEventData().toString());
        return trackEvent;
    }

    public final JSONObject composeProperties3(TrackEvent trackEvent) {
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("_type", "event");
            bodyJson.put("_ts", trackEvent.getTrackTime());
            bodyJson.put("_event_id", trackEvent.getUuid());
            bodyJson.put("_event_type", 3);

            EventDataComposer.composeEventData2(bodyJson, trackEvent);
            bodyJson.put("_event_name", "_appLogin");
            JSONObject propertiesInDeep = ObjectUtils.mergeJson(ErrorReporter.buildDeviceInfo(trackEvent),
                    trackEvent.getPredefinedData());

            if (!ObjectUtils.isEmpty(propertiesInDeep)) {
                EventUtils.putProperties(bodyJson, propertiesInDeep);
            } else {
                // With no merged properties, the body gets an empty properties string and returns
                // early, so custom properties are never added in that case.
                bodyJson.put("properties", "");
                return bodyJson;
            }

            ErrorReporter.addCustomProperties(bodyJson, trackEvent);
        } catch (Exception e) {
            int errorCode = 20001;
            String err = e.toString();
            String tag = "SolarEngineSDK.TrackerEventAppLogin";
            String methodName = "composeProperties()";
            ErrorReporter.reportTrackEvent(errorCode, err, trackEvent, tag, methodName, 0);
            SdkManager.getInstance().getLogger().logException(e);
        }

        return bodyJson;
    }
}
