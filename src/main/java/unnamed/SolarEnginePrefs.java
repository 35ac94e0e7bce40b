package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SolarEnginePrefs {
    public static HashMap<String, String> cache = new HashMap<>();
    public static SharedPreferences prefs;
    public static SolarEnginePrefs instance = null;

    /**
     * prefs is static and set only by the first instance; the application context is used, so no
     * Activity is held.
     */
    public SolarEnginePrefs(Context con) {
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

    /**
     * All static methods need prefs set by getInstance first. Only adid, distinct_id and
     * android_id are cached, and only with non-empty values; every key is still written to prefs.
     */
    public static void putString(String str, String str2) {
        if ((str.equals("adid") || str.equals("distinct_id") || str.equals("android_id")) && ObjectUtils.isNotEmpty(str) && ObjectUtils.isNotEmpty(str2)) {
            cache.put(str, str2);
        } else {
            cache.remove(str);
        }
        prefs.edit().putString(str, str2).apply();
    }

    public static String getStringCached(String str, String str2) {
        // Keys outside the three cached ones, or not yet cached, are read from prefs; a non-empty
        // result is stored in the cache.
        if (!str.equals("adid") && !str.equals("distinct_id") && !str.equals("android_id") || !cache.containsKey(str)) {
            String string = prefs.getString(str, str2);
            if (ObjectUtils.isNotEmpty(string)) {
                cache.put(str, string);
            }

            return string;
        }
        return cache.get(str);
    }

    public static String getString(String str) {
        return prefs.getString(str, "");
    }

    public static void putLong(String str, long j) {
        prefs.edit().putLong(str, j).apply();
    }

    /**
     * Returns -1 when the key is absent.
     */
    public static long getLong(String str) {
        return prefs.getLong(str, -1L);
    }

    public static void putInt(String str, int i) {
        prefs.edit().putInt(str, i).apply();
    }

    public static int getInt(String str, int i) {
        return prefs.getInt(str, i);
    }

    public static void putBoolean(String str, boolean z) {
        prefs.edit().putBoolean(str, z).apply();
    }

    public static boolean getBoolean(String str) {
        return prefs.getBoolean(str, false);
    }

    public static boolean getBooleanWithDefault(String str, boolean z) {
        return prefs.getBoolean(str, z);
    }

    public static long getLongWithDefault(String str, long j) {
        return prefs.getLong(str, j);
    }
}
