/*
 * Wraps one SharedPreferences file named after the app's package, and init must run before any
 * other call, because until then the static field is null and every read or save throws. read and
 * save pick a typed accessor from the runtime class of the value passed in; any other type is
 * stored as a Gson JSON string. saveHistoryVideo builds on these to keep a comma-separated list of
 * watched ids, newest first and capped at 50.
 */
package com.base.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

public class PreferencesManager {

    public static String KEY_HISTORYIDS = "historyIds";
    public static String KEY_INTERVAL = "interval";
    /**
     * This field is assigned only in init.
     */
    private static SharedPreferences sharedPreferences;

    public static <T> T read(String key, T defaultValue) {
        Object res;
        // The accessor is chosen from the class of defaultValue, so a caller reading a key must
        // pass a default of the same type that was saved.
        if(defaultValue instanceof Integer){
            res = sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof String) {
            res = sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Long) {
            res = sharedPreferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            res = sharedPreferences.getFloat(key, (Float) defaultValue);
        }else if (defaultValue instanceof Boolean) {
            res = sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        }else {
            // An absent key or an empty stored string returns defaultValue itself; otherwise the
            // JSON is decoded into defaultValue's runtime class.
            String jsonString = sharedPreferences.getString(key,"");
            if(!TextUtils.isEmpty(jsonString)){
                res = new Gson().fromJson(jsonString,defaultValue.getClass());
            }else {
                res = defaultValue;
            }
        }
        return (T) res;
    }

    public static <T> boolean save(String key, T object) {
        SharedPreferences.Editor sp = sharedPreferences.edit();
        if (object instanceof Integer) {
            sp.putInt(key, (Integer) object);
        } else if (object instanceof String) {
            sp.putString(key, (String) object);
        } else if (object instanceof Boolean) {
            sp.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            sp.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            sp.putLong(key, (Long) object);
        } else {
            String json = new Gson().toJson(object);
            sp.putString(key,json);
        }
        // commit writes synchronously and returns whether the write succeeded.
        return sp.commit();
    }


    /**
     * For example, with "a,b,c" stored and newId "b", the method writes "b,a,c": the new id goes
     * first and its older copy is skipped.
     */
    public static void saveHistoryVideo(String newId) {
        String historyIds = PreferencesManager.read(KEY_HISTORYIDS, "");
        if (TextUtils.isEmpty(historyIds)) {
            PreferencesManager.save(KEY_HISTORYIDS, newId);
        } else {
            String[] ids = historyIds.split(",");
            int size = 0;
            // Only the first 50 stored ids are ever examined.
            if (ids != null && ids.length >= 50) {
                size = 50;
            } else if (ids == null) {
                size = 0;
            } else {
                size = ids.length;
            }
            if (size == 0) {
                PreferencesManager.save(KEY_HISTORYIDS, newId);
                return;
            }
            StringBuffer buffer = new StringBuffer();
            buffer.append(newId);
            buffer.append(",");
            boolean repeat = false;
            for (int i = 0; i < size; i++) {
                if (ids[i].equals(newId)) {
                    repeat = true;
                    continue;
                }
                // Once a duplicate has been skipped, or while the list is under 50, every
                // remaining id is kept. A full list with no duplicate keeps only indexes 0 to 48,
                // so 49 old ids plus the new one make 50, and the oldest id is dropped.
                if (repeat || size < 50) {
                    buffer.append(ids[i]);
                    if(i != size - 1){
                        buffer.append(",");
                    }
                } else if (i < 49) {
                    buffer.append(ids[i]);
                    if (i < 48) {
                        buffer.append(",");
                    }
                }
            }
            PreferencesManager.save(KEY_HISTORYIDS, buffer.toString());
        }
    }

    /**
     * Saving an empty string makes the next saveHistoryVideo take the empty branch and start a new
     * list.
     */
    public static void cleanHistoryVideo(){
        PreferencesManager.save(KEY_HISTORYIDS, "");
    }

    public static void init(Application mApp) {
        sharedPreferences = mApp.getSharedPreferences(mApp.getPackageName(), Context.MODE_PRIVATE);
    }
}
