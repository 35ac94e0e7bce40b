package unnamed;

import org.json.JSONObject;

public class AppPurchaseTracker extends BaseTracker {

    public static final TrackEventType EVENT_TYPE = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_PURCHASE;

    /**
     * Returns null, so the event is dropped, when properties cannot be composed or are empty.
     */
    @Override
    public TrackEvent track(TrackEvent event) {
        //set event name
        event.setCustomEventName("_appPur");
        JSONObject json = composeProperties5(event);
        if (ObjectUtils.isEmpty(json)) {
            return null;
        }
        // The data is attached before fillEventInfo runs and is logged after it.
        event.setTrackEventData(json);
        EventUtils.storeEvent(event);
        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.TrackerEventAppPurchase", event.getTrackEventData().toString());
        return event;
    }

    /**
     * On any exception this reports code 20001 and returns null, so track drops the event.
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
            JSONObject temp = ObjectUtils.mergeJson(
                    ErrorReporter.buildDeviceInfo(event),
                    event.getPredefinedData()
            );
            // Empty merged properties store an empty string and skip the extra info. Otherwise they
            // go under "properties".
            if (ObjectUtils.isEmpty(temp)) {
                ret.put("properties", "");
            } else {
                EventUtils.putProperties(ret, temp);
                ErrorReporter.addCustomProperties(ret, event);
            }
        } catch (Exception e) {
            ErrorReporter.reportTrackEvent(20001, e.toString(), event, "SolarEngineSDK.TrackerEventAppPurchase", "composeProperties()", 0);
            SdkManager.getInstance().getLogger().error(e);
            return null;
        }
        return ret;
    }

}
