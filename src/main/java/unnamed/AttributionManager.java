package unnamed;

import org.json.JSONObject;

/**
 * Starts attribution requests and passes their result to the app's AttributionListener. The
 * result is stored before the listener runs, so getDeviceInfo already returns it inside the
 * callback.
 */
public final class AttributionManager {

    public final AttributionCallback callback = new AttributionCallback() {
        @Override
        public void onAttributionSuccess(JSONObject attributionData) {
            ConfigStore.save(attributionData);
            AttributionListener listener = getListener();
            if (ObjectUtils.isNotNull(listener)) {
                listener.onAttributionSuccess(attributionData);
            }
        }

        @Override
        public void onAttributionFail(int code) {
            SdkManager.getInstance().getLogger().warn("SolarEngineSDK.AttributionManager", "attribution failed, code " + code);
            AttributionListener listener = getListener();
            if (ObjectUtils.isNotNull(listener)) {
                listener.onAttributionFail(code);
            }
        }
    };

    public AttributionCallback getCallback() {
        return callback;
    }

    /**
     * The request and its retries run on background threads.
     */
    public void requestAttribution() {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                new AttributionService().requestAttribution2();
            }
        });
    }

    public static AttributionListener getListener() {
        SdkConfig config = SdkManager.getInstance().getSdkConfig();
        return ObjectUtils.isNull(config) ? null : config.getAttributionListener();
    }
}
