package unnamed;

import android.os.Build;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDataComposer {
    public static void composeEventData2(JSONObject jSONObject, TrackEvent trackEvent) {
        try {
            SdkManager.getInstance().getAdIdReporter();
            int version = ReceiverConfig.getVersion();
            if (trackEvent.getTrackEventType() == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT && trackEvent.getCustomEventName().equals("sdkRCRequestCost")) {
                jSONObject.put("_appkey", version == 1 ? "APP_KEY_PLACEHOLDER_1" : "APP_KEY_PLACEHOLDER_2");
            } else if (trackEvent.getTrackEventType() == TrackEventType.TRACK_EVENT_TYPE_DELETE && trackEvent.getCustomEventName().equals("_delete")) {
                jSONObject.put("_appkey", version == 1 ? "APP_KEY_PLACEHOLDER_1" : "APP_KEY_PLACEHOLDER_2");
            } else {
                jSONObject.put("_appkey", SdkManager.getInstance().getAppKey());
            }
            jSONObject.put("_source_type", "sdk");
            jSONObject.put("_account_id", SdkManager.getInstance().getUserConfig().getAccountId());
            jSONObject.put("_visitor_id", SdkManager.getInstance().getUserConfig().getVisitorId().replace("\\u0001", ""));
            jSONObject.put("_session_id", SdkManager.getInstance().getSessionId());
            jSONObject.put("_uuid", SdkManager.getInstance().getAdIdReporter().getUuid());
            if (!SdkManager.getInstance().getConfig().isDeviceIdRestricted()) {
                String gaid = SolarEnginePrefs.getStringCached("adid", "");
                if (ObjectUtils.isNotEmpty(gaid)) {
                    jSONObject.put("_gaid", gaid);
                }
                String androidId = SolarEnginePrefs.getString("android_id");
                if (ObjectUtils.isNotEmpty(androidId)) {
                    jSONObject.put("_android_id", androidId);
                }
            }
            jSONObject.put("_ua", SolarEnginePrefs.getString("ua"));
        } catch (JSONException e) {
            ErrorReporter.reportTrackEvent(20001, e.toString(), trackEvent, "SolarEngineSDK.ComposeEventDataUtil", "composeEventData()", 0);
            SdkManager.getInstance().getLogger().logException(e);
            return;
        }
        try {
            HashMap map = (HashMap) DeviceInfo5.getDistinctIdInfo();
            String str = (String) map.get("distinctId");
            int distinctIdType = ((Integer) map.get("distinctIdType")).intValue();
            if (ObjectUtils.isNotEmpty(str)) {
                jSONObject.put("_distinct_id", str.trim());
                jSONObject.put("_distinct_id_type", distinctIdType);
            }
        } catch (Exception e2) {
            ErrorReporter.reportTrackEvent(20005, e2.toString(), trackEvent, "SolarEngineSDK.ComposeEventDataUtil", "composeEventData()", 0);
            SdkManager.getInstance().getLogger().logException(e2);
        }
        try {
            jSONObject.put("_tenant_id", (trackEvent.getTrackEventType() == TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT && trackEvent.getCustomEventName().equals("sdkRCRequestCost")) ? "TENANT_ID_PLACEHOLDER" : SdkManager.getInstance().getTenantId());
            jSONObject.put("_build_id", String.valueOf(Build.ID));
            jSONObject.put("_out", trackEvent.getTrackTime());
            jSONObject.put("_upt", DeviceInfo5.getUpt());
            jSONObject.put("_package_type", ReceiverConfig.getVersion());
            String checkId = trackEvent.getCheckId();
            if (ObjectUtils.isNotEmpty(checkId)) {
                jSONObject.put("_first_event_check_id", checkId);
            }
        } catch (JSONException e3) {
            ErrorReporter.reportTrackEvent(20001, e3.toString(), trackEvent, "SolarEngineSDK.ComposeEventDataUtil", "composeEventData()", 0);
            SdkManager.getInstance().getLogger().logException(e3);
        }
    }
}
