package unnamed;

import org.json.JSONObject;

/**
 * Internal attribution result callback that AttributionService reports to.
 */
public interface AttributionCallback {

    void onAttributionSuccess(JSONObject attributionData);

    void onAttributionFail(int code);
}
