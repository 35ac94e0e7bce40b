/*
 * Process-wide facade over SdkManager. init runs at most once. Tracking, device info and log
 * settings act only when BoolUtils accepts sdkEnabled and are otherwise ignored, while
 * trackInstall runs without that check. Static helpers build custom events or run JavaScript in a
 * WebView.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class SolarEngine {

    /**
     * compareAndSet on this flag keeps init to a single run; repeated calls only log.
     */
    public AtomicBoolean initGuard = new AtomicBoolean(false);

    public volatile boolean sdkEnabled = false;

    public SolarEngine() {
    }

    public static SolarEngine getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class is initialised on first getInstance, so the instance is created lazily and
     * safely under the JVM's class-initialisation lock.
     */
    public static final class InstanceHolder {

        public static final SolarEngine INSTANCE = new SolarEngine();

        public static SolarEngine getInstance() {
            return INSTANCE;
        }
    }

    public JSONObject getDeviceInfo() {
        // Returns null while the SDK is not ready.
        return BoolUtils.isReady(this.sdkEnabled) ? ConfigStore.toJson() : null;
    }

    public synchronized void init(Context context, String appKey, String channel, SdkConfig config) {
        if (initGuard.compareAndSet(false, true)) {
            // A null config is replaced by a default built config; on a repeated call the given
            // config is ignored.
            SdkConfig config2 = ObjectUtils.isNull(config) ? new SdkConfig.Builder().build() : config;
            SdkManager.getInstance().init(context, appKey, channel, config2);
        } else {
            Log.e("SolarEngineSDK.SolarEngine", "Please do not call init repeatedly");
        }
    }

    public synchronized void trackInstall(Context context, String appKey) {
        // Each call starts a new InstallTracker.
        new InstallTracker(context, appKey).execute();
    }

    public synchronized void addInterceptor(TrackEvent event) {
        // Events arriving before the SDK is ready are dropped without notice.
        if (BoolUtils.isReadyToTrack(this.sdkEnabled)) {
            SdkManager.getInstance().getEventDispatcher().dispatch(event);
        }
    }

    /**
     * Tracks a custom event of that name carrying the value under the same key, e.g. the
     * advertising id once it is known.
     */
    public static void track(String name, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put(name, value);
        } catch (JSONException e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
        getInstance().addInterceptor(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_CUSTOM_EVENT, name, null, null, data));
    }

    /**
     * Runs the script in the page of webView, a WebView, on its UI thread; other objects are
     * ignored.
     */
    public static void evaluateJs(Object webView, final String script) {
        if (webView instanceof WebView) {
            final WebView view = (WebView) webView;
            // Posting defers the call to the view's UI thread; the script's result is discarded
            // through the null callback.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.evaluateJavascript(script, null);
                }
            });
        }
    }

    public void setLogEnabled(boolean enable) {
        if (!BoolUtils.isReady(this.sdkEnabled)) return;
        SdkManager.getInstance().getSettings().setLogEnabled(enable);
    }

}
