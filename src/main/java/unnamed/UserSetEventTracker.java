/*
 * Turns a TrackEvent into a userset JSON payload, stores the payload on the event and logs it.
 * buildPayload writes the type, timestamp and user-set type, then lets EventDataComposer add
 * shared event data and EventUtils add the user-set properties.
 */
package unnamed;

import org.json.JSONObject;

public final class UserSetEventTracker extends BaseTracker {
    public static final TrackEventType EVENT_TYPE = TrackEventType.TRACK_EVENT_TYPE_USER_SET;

    @Override
    public TrackEvent track(TrackEvent trackEvent) {
        JSONObject props = buildPayload(trackEvent);
        // 检查JSONObject是否为空
        if (ObjectUtils.isEmpty(props)) {
            // Returning null here leaves the event without payload data, so no userset payload is
            // attached or logged.
            return null;
        }
        trackEvent.setTrackEventData(props);
        SdkManager.getInstance().getLogger().info("SolarEngineSDK.TrackerEventUserSetEvent", trackEvent.getTrackEventData().toString());
        return trackEvent;
    }

    public final JSONObject buildPayload(TrackEvent trackEvent) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("_type", "userset");
            jsonObject2.put("_ts", trackEvent.getTrackTime());
            jsonObject2.put("_userset_type", trackEvent.getUserSetType());
            EventDataComposer.composeEventData2(jsonObject2, trackEvent);
            EventUtils.putProperties(jsonObject2, trackEvent.getUserSetProperties());
            return jsonObject2;
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().error(e);
            return null;
        }
    }
}
