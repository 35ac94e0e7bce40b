package unnamed;

import android.content.Context;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the attribution request: first the JSON body, second the secret key it is signed with.
 */
public final class RequestBodyBuilder {

    /**
     * The body is null without an app key or when the JSON cannot be built.
     */
    public static Pair<JSONObject, String> build() {
        SdkManager manager = SdkManager.getInstance();
        String appKey = manager.getAppKey();
        if (ObjectUtils.isEmpty(appKey)) {
            return new Pair<>(null, "");
        }
        JSONObject body = new JSONObject();
        try {
            body.put("_appkey", appKey);
            Context context = manager.getContext();
            if (ObjectUtils.isNotNull(context)) {
                body.put("_package_name", context.getPackageName());
            }
            body.put("_ts", System.currentTimeMillis());
        } catch (JSONException e) {
            manager.getLogger().logException(e);
            return new Pair<>(null, "");
        }
        String secretKey = manager.getSecretKey();
        return new Pair<>(body, secretKey == null ? "" : secretKey);
    }
}
