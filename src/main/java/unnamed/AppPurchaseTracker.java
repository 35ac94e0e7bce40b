package unnamed;

import org.json.JSONObject;

public class AppPurchaseTracker extends BaseTracker {

    public static final TrackEventType EVENT_TYPE = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_PURCHASE;

    /**
     * Returns null, so the event is dropped, when properties cannot be composed or are empty.
     */
    @Override
    public TrackEvent trackEvent(TrackEvent event) {
        //set event name
        event.setCustomEventName("_appPur");
        JSONObject json = composeProperties5(event);
        if (ObjectUtils.isNullOrEmpty(json)) {
            return null;
        }
        // The data is attached before fillEventInfo runs and is logged after it.
        event.setTrackEventData(json);
        EventUtils.fillEventInfo(event);
        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.TrackerEventAppPurchase", event.getTrackEventData().toString());
        return event;
    }

    /**
     * On any exception this reports code 20001 and returns null, so trackEvent drops the event.
     */
    public final JSONObject composeProperties5(TrackEvent event) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("_type", "event");
            //put timestamp
            ret.put("_ts", event.getTrackTime());
            //put event id
            ret.put("_event_id", event.getUuid());
            //put event type
            ret.put("_event_type", 3);
            //put event info
            EventDataComposer.composeEventData2(ret, event);
            //put event name
            ret.put("_event_name", "_appPur");
            //put properties
            JSONObject temp = EventUtils.mergeJson(
                    EventUtils.getEventData(event),
                    event.getPredefinedData()
            );
            // Empty merged properties store an empty string and skip the extra info. Otherwise the
            // merged keys are copied to the top level of ret.
            if (ObjectUtils.isNullOrEmpty(temp)) {
                ret.put("properties", "");
            } else {
                EventUtils.putAll(ret, temp);
                EventUtils.putExtraInfo(ret, event);
            }
        } catch (Exception e) {
            ErrorReporter.report(20001, e.toString(), event, "SolarEngineSDK.TrackerEventAppPurchase", "composeProperties()", 0);
            SdkManager.getInstance().getLogger().error(e);
            return null;
        }
        return ret;
    }

}
