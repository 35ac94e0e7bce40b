package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the measurement code: put never throws (a failure is logged), states compare by content.
 */
public final class JsonUtils {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            OmidLogger.logError("JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }

    public static boolean isEquivalent(JSONObject first, JSONObject second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().equals(second.toString());
    }

    public static JSONObject createBounds(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        put(json, "x", x);
        put(json, "y", y);
        put(json, "width", width);
        put(json, "height", height);
        return json;
    }

    // Copies every entry of info into json.
    public static void putInfo(JSONObject json, JSONObject info) {
        Iterator<String> keys = info.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(json, key, info.opt(key));
        }
    }
}
