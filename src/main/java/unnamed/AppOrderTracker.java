/*
 * Builds the JSON record for an application-order event and queues it for sending. track names the
 * event, then composeProperties fills fixed header fields, the event data, the merged device and
 * predefined properties and the custom properties. track then attaches the result to the event,
 * stores it through EventUtils and logs it at debug level.
 */
package unnamed;

import org.json.JSONObject;

public final class AppOrderTracker extends BaseTracker {

    public static final TrackEventType APP_ORDER_TYPE = TrackEventType.TRACK_EVENT_TYPE_APPLICATION_ORDER;

    /**
     * Always returns rawData, never null; on any failure it returns whatever fields were filled
     * before the exception.
     */
    public final JSONObject composeProperties(TrackEvent event) {
        JSONObject rawData = new JSONObject();
        try {
            rawData.put("_type", "event");
            rawData.put("_ts", event.getTrackTime());
            rawData.put("_event_id", event.getUuid());
            rawData.put("_event_type", 3);
            EventDataComposer.composeEventData2(rawData, event);
            // Set after composeEventData2 so that call cannot leave a different event name in
            // place.
            rawData.put("_event_name", "_appOrder");


            JSONObject properties = ObjectUtils.mergeJson(ErrorReporter.buildDeviceInfo(event), event.getPredefinedData());

            // With no merged properties, "properties" becomes an empty string and custom
            // properties are skipped.
            if (ObjectUtils.isNull(properties)) {
                rawData.put("properties", "");
                return rawData;
            }

            EventUtils.putProperties(rawData, properties);

            ErrorReporter.addCustomProperties(rawData, event);
            return rawData;
        } catch (Exception e) {
            // The failure is reported together with the event and its source class and method,
            // then logged, and the partial record is still returned.
            ErrorReporter.reportTrackEvent(20001, e.toString(), event, "SolarEngineSDK.TrackerEventAppOrder", "composeProperties()", 0);
            SdkManager.getInstance().getLogger().logException(e);
            return rawData;
        }
    }

    @Override 
    public TrackEvent track(TrackEvent event) {

        event.setCustomEventName("_appOrder");
        JSONObject properties = this.composeProperties(event);

        if (ObjectUtils.isNull(properties)) {
            return null;
        }

        // The data is attached before storeEvent so the stored event carries it.
        event.setTrackEventData(properties);

        EventUtils.storeEvent(event);
        SdkManager.getInstance().getLogger().logDebug("SolarEngineSDK.TrackerEventAppOrder", event.getTrackEventData().toString());

        return event;
    }
}
