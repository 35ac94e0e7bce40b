package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReporter {
    public static void reportRecord(int recordType, String message, EventInfo eventInfo, String className, String functionName) {
        if (SdkManager.getInstance().getConfig().isRecordLogDisabled()) {
            return;
        }
        sendRecord(buildRecord(recordType, message, eventInfo.trackEventName, eventInfo.eventId, eventInfo.ts, getEventLogCount(eventInfo), className, functionName, 0));
    }

    public static void reportTrackEvent(int recordType, String message, TrackEvent trackEvent, String className, String functionName, int retry) {
        try {
            if (SdkManager.getInstance().getConfig().isRecordLogDisabled()) {
                return;
            }
            sendRecord(buildRecord(recordType, message, ObjectUtils.isNotNull(trackEvent) ? trackEvent.getCustomEventName() : "", ObjectUtils.isNotNull(trackEvent) ? trackEvent.getUuid() : "", ObjectUtils.isNotNull(trackEvent) ? trackEvent.getTrackTime() : -1L, ObjectUtils.isNotNull(trackEvent) ? trackEvent.getLogCount() : -1, className, functionName, retry));
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
    }

    public static int getEventLogCount(EventInfo eventInfo) {
        try {
            JSONObject properties = new JSONObject(eventInfo.eventData).optJSONObject("properties");
            if (ObjectUtils.isNotNull(properties)) {
                return properties.optInt("_log_count");
            }
            return -1;
        } catch (JSONException ignored) {
            return -1;
        }
    }

    public static JSONObject buildRecord(int recordType, String message, String eventName, String eventId, long eventTime, int logCount, String className, String functionName, int retry) {
        JSONObject record = new JSONObject();
        try {
            record.put("user_appkey", SdkManager.getInstance().getAppKey());
            record.put("record_type", recordType);
            record.put("record_msg", message);
            record.put("event_name", eventName);
            record.put("event_id", eventId);
            record.put("event_time", eventTime);
            record.put("log_count", logCount);
            record.put("class_name", className);
            record.put("function_name", functionName);
            record.put("install_insert", SolarEnginePrefs.getBooleanWithDefault("install_insert", false));
            record.put("install_send", SolarEnginePrefs.getBooleanWithDefault("install_send", false));
            record.put("install_state", SolarEnginePrefs.getInt("install_state", 0));
            record.put("install_state", SolarEnginePrefs.getInt("install_state", 0));
            record.put("retry", retry);
        } catch (JSONException ignored) {
        }
        return record;
    }

    public static JSONObject buildDeviceInfo(TrackEvent trackEvent) {
        Context context = SdkManager.getInstance().getContext();
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("_language", DeviceInfo5.getLanguage());
            deviceInfo.put("_locale", DeviceInfo5.getLocale());
            deviceInfo.put("_time_zone", DeviceInfo5.getTimeZone());
            deviceInfo.put("_log_count", trackEvent.getLogCount());
            deviceInfo.put("_manufacturer", SolarEnginePrefs.getString("manufacturer"));
            deviceInfo.put("_platform", 1);
            deviceInfo.put("_os_version", SolarEnginePrefs.getString("os_version"));
            deviceInfo.put("_screen_height", DeviceInfo5.getScreenHeight(context));
            deviceInfo.put("_screen_width", DeviceInfo5.getScreenWidth(context));
            deviceInfo.put("_density", DeviceInfo5.getDensity(context));
            deviceInfo.put("_device_model", SolarEnginePrefs.getString("device_modle"));
            deviceInfo.put("_device_type", DeviceInfo5.isTablet(context) ? 2 : 1);
            deviceInfo.put("_network_type", NetworkUtils.getNetworkState(context));
            deviceInfo.put("_app_version", DeviceInfo5.getAppVersionName(context));
            deviceInfo.put("_app_version_code", String.valueOf(DeviceInfo5.getAppVersionCode(context)));
            deviceInfo.put("_package_name", DeviceInfo5.getPackageName(context));
            deviceInfo.put("_app_name", DeviceInfo5.getAppName(context));
            deviceInfo.put("_lib", 1);
            deviceInfo.put("_lib_version", "1.2.6.1");
            deviceInfo.put("_is_first_time", SolarEnginePrefs.getBooleanWithDefault(trackEvent.getCustomEventName(), true));
            deviceInfo.put("_is_first_day", SolarEnginePrefs.getBooleanWithDefault("is_frist_day", true));
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
        return deviceInfo;
    }

    public static void addCommonFields(JSONObject target) {
        try {
            target.put("_appkey", ReceiverConfig.getVersion() == 1 ? "APP_KEY_PLACEHOLDER_A" : "APP_KEY_PLACEHOLDER_B");
            target.put("_tenant_id", "TENANT_ID_PLACEHOLDER");
            target.put("_source_type", "sdk");
            target.put("_account_id", SdkManager.getInstance().getUserConfig().getAccountId());
            target.put("_visitor_id", SdkManager.getInstance().getUserConfig().getVisitorId().replace("\\u0001", ""));
            target.put("_session_id", SdkManager.getInstance().getSessionId());
            target.put("_uuid", SdkManager.getInstance().getAdIdReporter().getUuid());
            if (!SdkManager.getInstance().getConfig().isDeviceIdRestricted()) {
                target.put("_android_id", SolarEnginePrefs.getString("android_id"));
            }
            try {
                HashMap map = (HashMap) DeviceInfo5.getDistinctIdInfo();
                String distinctId = (String) map.get("distinctId");
                int distinctIdType = ((Integer) map.get("distinctIdType")).intValue();
                if (ObjectUtils.isNotEmpty(distinctId)) {
                    target.put("_distinct_id", distinctId.trim());
                    target.put("_distinct_id_type", distinctIdType);
                }
            } catch (Exception e) {
                SdkManager.getInstance().getLogger().logException(e);
            }
            target.put("_package_type", ReceiverConfig.getVersion());
        } catch (JSONException jsonException) {
            SdkManager.getInstance().getLogger().logException(jsonException);
        }
    }

    public static void addCustomProperties(JSONObject target, TrackEvent trackEvent) {
        JSONObject customProperties = new JSONObject();
        try {
            JSONObject customData = trackEvent.getCustomData();
            if (ObjectUtils.isNotNull(customData)) {
                ObjectUtils.mergeJson(customProperties, customData);
            }
            target.put("custom_properties", customProperties);
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
    }

    public static JSONObject copyJson(JSONObject source) {
        JSONObject copy = new JSONObject();
        try {
            if (ObjectUtils.isNull(source)) {
                return null;
            }
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                copy.put(key, source.get(key));
            }
            return copy;
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
            return copy;
        }
    }

    public static void sendRecord(JSONObject record) {
        if (SdkManager.getInstance().getConfig().isRecordLogDisabled()) {
            return;
        }
        if (ObjectUtils.isNotNull(record)) {
            SolarEngine.getInstance().addInterceptor(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_SDK_RECORD, "sesdk_record_log", null, null, record));
        }
    }
}
