/*
 * Reads six device values from a preferences cache and passes each one to the ad-id reporter taken
 * from SdkManager. Five of them are looked up from the device when the cache holds nothing, and
 * the result is written back so later calls reuse it. A second method switches the reporter's
 * tracking and reporting flags on.
 */
package unnamed;

import android.content.Context;

public class DeviceInfoInitializer {
    // Loads cached device values, filling in and caching any that are still empty.
    public static void initDeviceInfo(Context context) {
        String uuid = SolarEnginePrefs.getStringCached("UUID", "");
        // The UUID is never generated here, so an empty cached value goes to the reporter as it
        // is.
        SdkManager.getInstance().getAdIdReporter().setUuid(uuid);

        String androidId = SolarEnginePrefs.getStringCached("android_id", "");
        // Without a context the id cannot be looked up. The empty value is then neither fetched
        // nor stored, but it is still set on the reporter below.
        if (ObjectUtils.isEmpty(androidId) && ObjectUtils.isNotNull(context)) {
            androidId = DeviceInfo5.getAndroidId(context);
            SolarEnginePrefs.putString("android_id", androidId);
        }
        SdkManager.getInstance().getAdIdReporter().setAndroidId(androidId);

        String ua = SolarEnginePrefs.getStringCached("ua", "");
        if (ObjectUtils.isEmpty(ua)) {
            ua = DeviceInfo5.getUserAgent();
            SolarEnginePrefs.putString("ua", ua);
        }
        SdkManager.getInstance().getAdIdReporter().setUserAgent(ua);

        String manufacturer = SolarEnginePrefs.getStringCached("manufacturer", "");
        if (ObjectUtils.isEmpty(manufacturer)) {
            manufacturer = DeviceInfo5.getManufacturer();
            SolarEnginePrefs.putString("manufacturer", manufacturer);
        }
        SdkManager.getInstance().getAdIdReporter().setManufacturer(manufacturer);

        String osVersion = SolarEnginePrefs.getStringCached("os_version", "");
        if (ObjectUtils.isEmpty(osVersion)) {
            osVersion = DeviceInfo5.getOsVersion();
            SolarEnginePrefs.putString("os_version", osVersion);
        }
        SdkManager.getInstance().getAdIdReporter().setOsVersion(osVersion);

        String deviceModel = SolarEnginePrefs.getStringCached("device_modle", "");
        if (ObjectUtils.isEmpty(deviceModel)) {
            deviceModel = DeviceInfo5.getDeviceModel();
            SolarEnginePrefs.putString("device_modle", deviceModel);
        }
        SdkManager.getInstance().getAdIdReporter().setDeviceModel(deviceModel);
    }
    
    public static void enableTracking() {
       AdIdReporter reporter = SdkManager.getInstance().getAdIdReporter();
       // Tracking and reporting are turned on together, on the reporter fetched once here.
       reporter.setTrackingEnabled(true);
       reporter.setReportingEnabled(true);
    }
}
