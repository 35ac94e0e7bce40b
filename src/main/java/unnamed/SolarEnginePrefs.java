/*
 * Static wrapper around the SharedPreferences file solar_engine_sp. getInstance creates the single
 * instance, whose constructor opens the file into the static prefs field. Every accessor reads
 * that field, so getInstance must run first. Values for the three identifier keys adid,
 * distinct_id and android_id are also kept in an in-memory cache to spare repeated preference
 * reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SolarEnginePrefs {
    public static HashMap<String, String> cache = new HashMap<>();
    public static SharedPreferences prefs;
    public static SolarEnginePrefs instance = null;

    public SolarEnginePrefs(Context con) {
        // The file is opened only once, even if the constructor runs again.
        if (prefs == null) {
            prefs = con.getApplicationContext().getSharedPreferences("solar_engine_sp", 0);
        }
    }

    public static SolarEnginePrefs getInstance(Context con) {
        if (instance == null) {
            instance = new SolarEnginePrefs(con);
        }

        return instance;
    }

    public static void putString(String key, String value) {
        // Only the three identifier keys with non-empty values are cached; any other key, or an
        // empty value, removes the cache entry. The value is written through apply either way.
        if ((key.equals("adid") || key.equals("distinct_id") || key.equals("android_id")) && ObjectUtils.isNotEmpty(key) && ObjectUtils.isNotEmpty(value)) {
            cache.put(key, value);
        } else {
            cache.remove(key);
        }
        prefs.edit().putString(key, value).apply();
    }

    public static String getStringCached(String key, String defaultValue) {
        // A cached identifier key is returned without reading prefs. Otherwise the stored value or
        // default is read, and any non-empty result is cached, even for keys putString would not
        // cache.
        if (!key.equals("adid") && !key.equals("distinct_id") && !key.equals("android_id") || !cache.containsKey(key)) {
            String string = prefs.getString(key, defaultValue);
            if (ObjectUtils.isNotEmpty(string)) {
                cache.put(key, string);
            }

            return string;
        }
        return cache.get(key);
    }

    public static String getString(String key) {
        return prefs.getString(key, "");
    }

    public static void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        // Returns -1 when the key is absent.
        return prefs.getLong(key, -1L);
    }

    public static void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static long getLongWithDefault(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }
}
