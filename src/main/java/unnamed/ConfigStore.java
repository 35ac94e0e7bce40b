package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The attribution received from the server, kept under "attribution_cache" in the SDK prefs.
 */
public final class ConfigStore {

    /**
     * Returns null before any attribution was received.
     */
    public static JSONObject toJson() {
        if (SolarEnginePrefs.prefs == null) {
            return null;
        }
        String cached = SolarEnginePrefs.getString("attribution_cache");
        if (ObjectUtils.isEmpty(cached)) {
            return null;
        }
        try {
            return new JSONObject(cached);
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
            return null;
        }
    }

    public static void save(JSONObject attribution) {
        SolarEnginePrefs.putString("attribution_cache", attribution.toString());
    }
}
