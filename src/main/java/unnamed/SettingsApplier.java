/*
 * Reads a JSON object saved in preferences and writes its values by reflection into the public
 * instance fields of the SDK's shared SettingInfo, matching keys to field names. Only fields whose
 * type is exactly String, int, long or boolean are set; fields of any other type are passed over.
 * An exception on any key stops the pass, leaving earlier keys applied and settingsLoaded unset.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONObject;

public final class SettingsApplier {

    /**
     * Copies the remote settings stored under "setting_data" into SdkManager's SettingInfo: each
     * key that names a SettingInfo field sets that field; other keys are ignored. Then the settings
     * count as loaded.
     */
    public static void apply() {
        String stored = SolarEnginePrefs.getString("setting_data");
        if (ObjectUtils.isEmpty(stored)) {
            return;
        }
        SdkManager manager = SdkManager.getInstance();
        SettingInfo info = manager.getSettingInfo();
        try {
            JSONObject json = new JSONObject(stored);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Field field;
                try {
                    // getField finds only public fields, inherited ones included, so private
                    // fields are never written.
                    field = SettingInfo.class.getField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                if (type == String.class) {
                    // The getX calls throw JSONException when a value can't be converted, which
                    // ends the whole pass in the catch below.
                    field.set(info, json.getString(key));
                } else if (type == int.class) {
                    field.setInt(info, json.getInt(key));
                } else if (type == long.class) {
                    field.setLong(info, json.getLong(key));
                } else if (type == boolean.class) {
                    field.setBoolean(info, json.getBoolean(key));
                }
            }
            manager.settingsLoaded = true;
            manager.getLogger().info("SolarEngineSDK.SettingsApplier", info.toString());
        } catch (Exception e) {
            manager.getLogger().logException(e);
        }
    }
}
