package unnamed;

import org.json.JSONObject;

/**
 * Public callback for the attribution result, set on SdkConfig.setOnAttributionListener. Called
 * on a background thread.
 */
public interface AttributionListener {

    /**
     * Receives the server's user_data object: channel_id, channel_name and turl_id for a campaign
     * install, none of them for an organic one.
     */
    void onAttributionSuccess(JSONObject attributionData);

    /**
     * Receives the failure code: the server's status, or 1001/1002 when the retries ran out.
     */
    void onAttributionFail(int code);
}
