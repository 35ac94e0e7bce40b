package unnamed;

import android.content.Context;

public class DeviceInfoInitializer {
    // Loads cached device values, filling in and caching any that are still empty.
    public static void initDeviceInfo(Context context) {
        // The UUID is only read, never generated. An empty string is passed on when nothing is
        // cached.
        String uuid = SdkPrefs.getString("UUID", "");
        SdkManager.getInstance().getAdIdReporter().setUuid(uuid);

        String androidId = SdkPrefs.getString("android_id", "");
        // Without a context the android id stays empty and nothing is cached, so it is retried on
        // the next call.
        if (ObjectUtils.isEmpty(androidId) && ObjectUtils.isNotNull(context)) {
            androidId = DeviceInfoUtils.getAndroidId(context);
            SdkPrefs.putString("android_id", androidId);
        }
        SdkManager.getInstance().getAdIdReporter().setAndroidId(androidId);

        String ua = SdkPrefs.getString("ua", "");
        if (ObjectUtils.isEmpty(ua)) {
            // An empty result is cached as empty, so it is fetched again on the next call.
            ua = DeviceInfoUtils.getUserAgent();
            SdkPrefs.putString("ua", ua);
        }
        SdkManager.getInstance().getAdIdReporter().setUserAgent(ua);

        String manufacturer = SdkPrefs.getString("manufacturer", "");
        if (ObjectUtils.isEmpty(manufacturer)) {
            manufacturer = DeviceInfoUtils.getManufacturer();
            SdkPrefs.putString("manufacturer", manufacturer);
        }
        SdkManager.getInstance().getAdIdReporter().setManufacturer(manufacturer);

        String osVersion = SdkPrefs.getString("os_version", "");
        if (ObjectUtils.isEmpty(osVersion)) {
            osVersion = DeviceInfoUtils.getOsVersion();
            SdkPrefs.putString("os_version", osVersion);
        }
        SdkManager.getInstance().getAdIdReporter().setOsVersion(osVersion);

        // Changing this key would stop reading values already cached under it.
        String deviceModel = SdkPrefs.getString("device_modle", "");
        if (ObjectUtils.isEmpty(deviceModel)) {
            deviceModel = DeviceInfoUtils.getDeviceModel();
            SdkPrefs.putString("device_modle", deviceModel);
        }
        SdkManager.getInstance().getAdIdReporter().setDeviceModel(deviceModel);
    }
    
    public static void enableTracking() {
       AdIdReporter reporter = SdkManager.getInstance().getAdIdReporter();
       reporter.setTrackingEnabled(true);
       reporter.setReportingEnabled(true);
    }
}
