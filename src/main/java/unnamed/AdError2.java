package unnamed;

import org.json.JSONObject;

/**
 * A measurement error sent to the session's script: its type and message.
 */
public final class AdError2 {
    public final String errorType;
    public final String message;

    public AdError2(String errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonUtils.put(json, "errorType", errorType);
        JsonUtils.put(json, "message", message);
        return json;
    }
}
