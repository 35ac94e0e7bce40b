/*
 * Static helpers that read device, locale, screen, app and stored-id facts straight from Android,
 * JVM and cached-preference sources on each call, with no state kept between calls. Nulls from the
 * platform are turned into "" so callers always get a string. packageInfo is the shared lookup
 * behind the version getters; it logs a failure through the SDK logger and returns null, which
 * those getters map to their defaults.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Device and app facts sent with the SDK's events. Getters that need the package return "" or 0
 * when it cannot be read.
 */
public final class DeviceInfo5 {

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString returns null when the setting is absent.
        return id == null ? "" : id;
    }

    public static String getUserAgent() {
        // http.agent is the JVM property for the default HTTP user agent; it can be unset.
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLocale() {
        // Gives language and country joined by an underscore, e.g. en_US, where getLanguage gives
        // only en.
        return Locale.getDefault().toString();
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * A new id for each session.
     */
    public static String getSessionId() {
        // A fresh random UUID on every call, so a caller must keep the value to reuse it across a
        // session.
        return UUID.randomUUID().toString();
    }

    /**
     * Milliseconds since boot.
     */
    public static long getUpt() {
        // elapsedRealtime keeps counting during deep sleep.
        return SystemClock.elapsedRealtime();
    }

    public static int getScreenHeight(Context context) {
        // The value is in physical pixels, not dp.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getDensity(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The scale from dp to px; 2.0 means one dp is drawn as two pixels.
        return metrics.density;
    }

    public static boolean isTablet(Context context) {
        // The mask isolates the size class, so only the large and xlarge classes count as a
        // tablet, and small and normal do not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // getLongVersionCode joins versionCodeMajor (high 32 bits) with versionCode (low 32 bits).
        return info == null ? 0 : info.getLongVersionCode();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    /**
     * A string from the application's manifest meta-data, "" when absent.
     */
    public static String getMetaData(Context context, String key) {
        try {
            // Without GET_META_DATA, info.metaData would be null and every key would read as "".
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // String.valueOf also turns non-string entries into text, e.g. an integer 5 becomes
            // "5".
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            // A lookup failure is logged and answered like an absent key.
            SdkManager.getInstance().getLogger().logException(e);
            return "";
        }
    }

    /**
     * The id events are counted under: the advertising id (type 1), else the Android id (type 2),
     * else the SDK's uuid (type 3); "" with type 0 when none is known.
     */
    public static HashMap<String, Object> getDistinctIdInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The order of the three checks sets the type; for example, an empty adid with an
        // android_id of abc gives type 2.
        String id = SolarEnginePrefs.getStringCached("adid", "");
        int type = 1;
        if (ObjectUtils.isEmpty(id)) {
            id = SolarEnginePrefs.getStringCached("android_id", "");
            type = 2;
        }
        if (ObjectUtils.isEmpty(id)) {
            id = SolarEnginePrefs.getStringCached("UUID", "");
            type = 3;
        }
        if (ObjectUtils.isEmpty(id)) {
            // The id is normalized to "" to go with type 0.
            id = "";
            type = 0;
        }
        map.put("distinctId", id);
        map.put("distinctIdType", type);
        return map;
    }

    /**
     * Path separators are replaced, so the name stays one folder.
     */
    public static String toDirectoryName(String name) {
        // For example, a/b\c becomes a_b_c.
        return name == null ? "" : name.replace('/', '_').replace('\\', '_');
    }

    public static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for no extra sections, only the basic fields such as the versions.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
            return null;
        }
    }
}
