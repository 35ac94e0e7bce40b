/*
 * Enriches an event's JSON payload in place. It reads device and install values from the SDK's
 * AdIdReporter, config and SolarEnginePrefs. It adds non-empty device fields at the top level and
 * install referrer data inside the nested "properties" object for install events. It stamps a GAID
 * limit state into "custom_properties" and writes the serialized result back to event.eventData.
 * The SdkManager singleton supplies the reporter, config and logger, so it must be available when
 * this runs.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsPayloadEnricher {
    /**
     * Adds device and install fields to event.eventData. The payload is reassigned only at the end,
     * so if the JSON fails to parse, the error is logged and the payload stays as it was.
     */
    public static void enrichPayload(EventInfo event) {
        try {
            // All reporter values are read before parsing, so a reporter failure other than
            // JSONException is not caught by the handler below.
            AdIdReporter adIdReporter = SdkManager.getInstance().getAdIdReporter();
            String adid = adIdReporter.getAndroidId();
            String ua = adIdReporter.getUserAgent();
            String manufacturer = adIdReporter.getManufacturer();
            String osVersion = adIdReporter.getOsVersion();
            String deviceModel = adIdReporter.getDeviceModel();
            String gaid = adIdReporter.getAdid();
            String uuid = adIdReporter.getUuid();
            String gaidLimitSolarEngineState = adIdReporter.getGaidLimitState();
            // optJSONObject below returns the nested objects held inside this one, so changes made
            // to them are included when properties is serialized at the end.
            JSONObject properties = new JSONObject(event.eventData);
            // _gaid and _android_id are dropped when the config restricts device IDs, even if
            // values exist; the other device fields need only be non-empty.
            if (ObjectUtils.isNotEmpty(gaid) && !SdkManager.getInstance().getConfig().isDeviceIdRestricted()) {
                properties.put("_gaid", gaid);
            }
            if (ObjectUtils.isNotEmpty(uuid)) {
                properties.put("_uuid", uuid);
            }
            if (ObjectUtils.isNotEmpty(ua)) {
                properties.put("_ua", ua);
            }
            if (ObjectUtils.isNotEmpty(adid) && !SdkManager.getInstance().getConfig().isDeviceIdRestricted()) {
                properties.put("_android_id", adid);
            }
            if (ObjectUtils.isNotEmpty(manufacturer)) {
                properties.put("_manufacturer", manufacturer);
            }
            if (ObjectUtils.isNotEmpty(osVersion)) {
                properties.put("_os_version", osVersion);
            }
            if (ObjectUtils.isNotEmpty(deviceModel)) {
                properties.put("_device_model", deviceModel);
            }
            // optString yields an empty string when the key is missing, so equals below needs no
            // null guard.
            String eventName = properties.optString("_event_name");
            // Either lookup is null when the key is absent or not an object; the isNotNull checks
            // skip those sections rather than fail.
            JSONObject eventProperties = properties.optJSONObject("properties");
            JSONObject customProperties = properties.optJSONObject("custom_properties");
            // Install events also carry the stored install referrer data
            if (eventName.equals("_appInstall") && ObjectUtils.isNotNull(eventProperties)) {
                String referrer = SolarEnginePrefs.getStringCached("install_referrer", "");
                if (ObjectUtils.isNotEmpty(referrer)) {
                    eventProperties.put("_install_referrer", referrer);
                }
                // Each timestamp is written only when positive, so a stored value of 0 or below is
                // left out.
                long referrerClickTimestamp = SolarEnginePrefs.getLong("referrer_click_timestamp_seconds");
                if (referrerClickTimestamp > 0) {
                    eventProperties.put("_referrer_click_timestamp_seconds", referrerClickTimestamp);
                }
                long installBeginTimestamp = SolarEnginePrefs.getLong("install_begin_timestamp_seconds");
                if (installBeginTimestamp > 0) {
                    eventProperties.put("_install_begin_timestamp_seconds", installBeginTimestamp);
                }
                long referrerClickTimestampServer = SolarEnginePrefs.getLong("referrer_click_timestamp_server_seconds");
                if (referrerClickTimestampServer > 0) {
                    eventProperties.put("_referrer_click_timestamp_server_seconds", referrerClickTimestampServer);
                }
                long installBeginTimestampServer = SolarEnginePrefs.getLong("install_begin_timestamp_server_seconds");
                if (installBeginTimestampServer > 0) {
                    eventProperties.put("_install_begin_timestamp_server_seconds", installBeginTimestampServer);
                }
                String installVersion = SolarEnginePrefs.getStringCached("install_version", "");
                if (ObjectUtils.isNotEmpty(installVersion)) {
                    eventProperties.put("_install_version", installVersion);
                }
                // Added when either value is present; for example, an empty referrer with a stored
                // install version still gets _google_play_instant.
                if (ObjectUtils.isNotEmpty(installVersion) || ObjectUtils.isNotEmpty(referrer)) {
                    eventProperties.put("_google_play_instant", SolarEnginePrefs.getBoolean("google_play_instant"));
                }
            }
            if (ObjectUtils.isNotNull(customProperties)) {
                // Put without an emptiness check, unlike the device fields; org.json's put with a
                // null value removes the key instead of storing it.
                customProperties.put("gaidLimitSolarEngineState", gaidLimitSolarEngineState);
            }
            event.eventData = properties.toString();
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logError(e);
        }
    }
}
