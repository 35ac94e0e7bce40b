package unnamed;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectUtils {

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Null and "" are both empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * Null and an object without keys are both empty.
     */
    public static boolean isEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }

    /**
     * Copies source's keys into target (source wins) and returns target; with one side null the
     * other is returned.
     */
    public static JSONObject mergeJson(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return target == null ? source : target;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.get(key));
            } catch (JSONException e) {
                SdkManager.getInstance().getLogger().logException(e);
            }
        }
        return target;
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
