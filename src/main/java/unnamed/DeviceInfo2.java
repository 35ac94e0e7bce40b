package unnamed;

import android.os.Build;

import org.json.JSONObject;

/**
 * The device description sent with each measurement session: maker and model, OS version and OS.
 */
public final class DeviceInfo2 {
    public static JSONObject getJson() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "deviceType", Build.MANUFACTURER + "; " + Build.MODEL);
        JsonUtils.put(json, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
        JsonUtils.put(json, "os", "Android");
        return json;
    }
}
