/*
 * Builds, stores and logs the JSON record for an app-attribute event. track stamps the event name,
 * asks composeProperties7 for the payload, then attaches it to the event and hands it to
 * EventUtils for storage before logging it. composeProperties7 writes fixed header fields, lets
 * EventDataComposer add shared data, then merges device info with the event's predefined data into
 * the properties.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 追踪 App 属性事件
 */
public final class AppAttrTracker extends BaseTracker {
    public static final TrackEventType eventType = TrackEventType.TRACK_EVENT_TYPE_APP_ATTR;

    @Override
    public TrackEvent track(TrackEvent trackEvent) {
        trackEvent.setCustomEventName("_appAttr");
        JSONObject joEvt = composeProperties7(trackEvent);
        // Composition returns null on a JSONException, so this check stops a failed event before
        // it is stored or logged.
        if (ObjectUtils.isEmpty(joEvt)) {
            return null;
        }

        trackEvent.setTrackEventData(joEvt);
        EventUtils.storeEvent(trackEvent);

        SdkManager.getInstance().getLogger()
                .log("SE.TrackerEventAppAttr", trackEvent.getTrackEventData().toString());

        return trackEvent;
    }

    /**
     * 组装事件数据
     */
    public final JSONObject composeProperties7(TrackEvent trackEvent) {
        JSONObject joEvent = new JSONObject();
        try {
            joEvent.put("_type", "event");
            joEvent.put("_ts", trackEvent.getTrackTime());
            joEvent.put("_event_id", trackEvent.getUuid());
            joEvent.put("_event_type", 3);
            EventDataComposer.composeEventData2(joEvent, trackEvent);
            // Written after composeEventData2 so that this name replaces any _event_name that call
            // may have put.
            joEvent.put("_event_name", "_appAttr");
            JSONObject obj = ErrorReporter.buildDeviceInfo(trackEvent);
            obj = ObjectUtils.mergeJson(obj, trackEvent.getPredefinedData());
            if (ObjectUtils.isEmpty(obj)) {
                // When the merged properties are empty, the key is still written, but as an empty
                // string, and custom properties are skipped.
                joEvent.put("properties", "");
            } else {
                EventUtils.putProperties(joEvent, obj);
                ErrorReporter.addCustomProperties(joEvent, trackEvent);
            }
            return joEvent;
        } catch (JSONException e) {
            // Reports the JSON failure with this class and method as its source, then logs it and
            // returns null.
            ErrorReporter.reportTrackEvent(20001, e.toString(),
                    trackEvent, "SE.TrackerEventAppAttr",
                    "composeProperties()", 0);

            SdkManager.getInstance().getLogger().
                    logException(e);

            return null;
        }
    }
}
