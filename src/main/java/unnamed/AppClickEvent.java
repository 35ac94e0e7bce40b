/*
 * Turns a click track event into a JSON record with type, timestamp, id, event type and name, the
 * merged device and predefined properties, and custom properties, then stores the event and logs
 * its JSON. track builds the JSON first and stores only events whose JSON is non-empty;
 * buildAppClickJson returns null on any JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppClickEvent extends BaseTracker {

  public static final TrackEventType eventType = TrackEventType.TRACK_EVENT_TYPE_AD_CLICK;

  @Override
  public TrackEvent track(TrackEvent trackEvent) {
    trackEvent.setCustomEventName("_appClick");
    JSONObject appClickEventJson = buildAppClickJson(trackEvent);
    // If the built JSON is empty, the event is dropped and track returns null.
    if (ObjectUtils.isEmpty(appClickEventJson)) {
      return null;
    }
    trackEvent.setTrackEventData(appClickEventJson);

    EventUtils.storeEvent(trackEvent);
    SdkManager.getInstance().getLogger().debug("SolarEngineSDK.TrackerEventAppClick",trackEvent.getTrackEventData().toString());

    return trackEvent;
  }

  public final JSONObject buildAppClickJson(TrackEvent trackEvent) {
    JSONObject appClickJson = new JSONObject();
    try {
      appClickJson.put("_type", "event");
      appClickJson.put("_ts", trackEvent.getTrackTime());
      appClickJson.put("_event_id", trackEvent.getUuid());
      appClickJson.put("_event_type", 3);
      EventDataComposer.composeEventData2(appClickJson, trackEvent);
      appClickJson.put("_event_name", "_appClick");
      //处理事件属性
      JSONObject properties = ObjectUtils.mergeJson(
              ErrorReporter.buildDeviceInfo(trackEvent), trackEvent.getPredefinedData());
      // When the merged properties are empty, properties is written as an empty string and
      // addCustomProperties is skipped; otherwise both the merged and the custom properties are
      // added.
      if (ObjectUtils.isEmpty(properties)) {
        appClickJson.put("properties", "");
      } else {
        EventUtils.putProperties(appClickJson, properties);
        ErrorReporter.addCustomProperties(appClickJson, trackEvent);
      }
    } catch (JSONException e) {
      SdkManager.getInstance().getLogger().error(e);
      return null;
    }

    return appClickJson;
  }
}
