/*
 * Holds the state of one measurement session for an ad shown in a WebView and forwards each
 * lifecycle call to the OmidJsBridge singleton against that WebView. The WebView lives in a
 * WebViewHolder that setWebView replaces and clearWebView empties; most calls pass whatever
 * getWebView returns, possibly null, while notifyAppState skips the bridge when no WebView is
 * held. initState records a nanosecond start time that markVisible and markNotVisible compare
 * against, so view info timestamped before the session began is ignored. startSessionWithData
 * gathers partner, app, device and verification data into the JSON the bridge receives to start
 * the session.
 */
package unnamed;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdSession {
    /**
     * Visibility state; starts at AD_STATE_IDLE and is changed only by markVisible and
     * markNotVisible.
     */
    public enum AdState {
        AD_STATE_IDLE,
        AD_STATE_VISIBLE,
        AD_STATE_NOTVISIBLE
    }

    public WebViewHolder webViewHolder;
    public AdSessionTracker sessionListener;
    public VideoAdEvents adEvents;
    /**
     * Clock.nanoTime value taken in initState; timestamps passed to the mark methods are compared
     * against it, so they need to come from the same clock.
     */
    public long startTime;
    public AdState adState;

    /**
     * initState runs first so startTime and adState are set before the holder is built; the holder
     * starts with no WebView until setWebView is called.
     */
    public AdSession() {
        initState();
        webViewHolder = new WebViewHolder(null);
    }

    public void fireEvent(String type) {
        OmidJsBridge.getInstance().publishMediaEvent(getWebView(), type, null);
    }

    public void initState() {
        startTime = Clock.nanoTime();
        adState = AdState.AD_STATE_IDLE;
    }

    public void setVolume(float volume) {
        OmidJsBridge.getInstance().setDeviceVolume(getWebView(), volume);
    }

    public void setSessionListener(AdSessionTracker sessionListener) {
        this.sessionListener = sessionListener;
    }

    public void sendError(AdError2 error) {
        OmidJsBridge.getInstance().init(getWebView(), error.toJson());
    }

    public void startSession(AdSessionSource source, AdSessionContext context) {
        startSessionWithData(source, context, null);
    }

    public void setAdEvents(VideoAdEvents adEvents) {
        this.adEvents = adEvents;
    }

    /**
     * Builds a context object with the fixed environment "app", the creative type, device info and
     * category, the supported ids "clid" and "vlid", partner name and version, and the library
     * version and package name; contentUrl and customReferenceData are added only when non-null.
     * Verification parameters go into a separate object keyed by each resource's vendor key.
     */
    public void startSessionWithData(AdSessionSource source, AdSessionContext context, JSONObject data) {
        String videoEventName = source.getSessionId();
        JSONObject contextObject = new JSONObject();
        JsonUtils.put(contextObject, "environment", "app");
        JsonUtils.put(contextObject, "adSessionType", context.getCreativeType());
        JsonUtils.put(contextObject, "deviceInfo", DeviceInfo2.getJson());
        JsonUtils.put(contextObject, "deviceCategory", DeviceCategory.getCurrent().toString());
        JSONArray supports = new JSONArray();
        supports.put("clid");
        supports.put("vlid");
        JsonUtils.put(contextObject, "supports", supports);
        JSONObject nativeInfo = new JSONObject();
        JsonUtils.put(nativeInfo, "partnerName", context.getPartner().getName());
        JsonUtils.put(nativeInfo, "partnerVersion", context.getPartner().getVersion());
        JsonUtils.put(contextObject, "omidNativeInfo", nativeInfo);
        JSONObject app = new JSONObject();
        JsonUtils.put(app, "libraryVersion", "1.4.2-Mmadbridge");
        JsonUtils.put(app, "appId", AppContextProvider.getInstance().getContext().getApplicationContext().getPackageName());
        JsonUtils.put(contextObject, "app", app);
        if (null != context.getContentUrl()) {
            JsonUtils.put(contextObject, "contentUrl", context.getContentUrl());
        }
        if (null != context.getCustomReferenceData()) {
            JsonUtils.put(contextObject, "customReferenceData", context.getCustomReferenceData());
        }
        JSONObject resourcesWithCustomParams = new JSONObject();
        for (VerificationScriptResource verificationScriptResource : context.getVerificationScripts()) {
            JsonUtils.put(resourcesWithCustomParams, verificationScriptResource.getVendorKey(), verificationScriptResource.getVerificationParameters());
        }
        OmidJsBridge.getInstance().startSession(getWebView(), videoEventName, contextObject, resourcesWithCustomParams, data);
    }

    public void setWebView(WebView webView) {
        this.webViewHolder = new WebViewHolder(webView);
    }

    /**
     * Acts only on a state change: a second not-visible report in a row is dropped, and so is any
     * report whose timestamp predates startTime.
     */
    public void markNotVisible(String periodicMediaViewInfo, long periodicMediaViewInfoTimeStamp) {
        if (periodicMediaViewInfoTimeStamp >= startTime && adState != AdState.AD_STATE_NOTVISIBLE) {
            adState = AdState.AD_STATE_NOTVISIBLE;
            OmidJsBridge.getInstance().setNativeViewHierarchy(getWebView(), periodicMediaViewInfo);
        }
    }

    public void fireEventWithData(String type, JSONObject data) {
        OmidJsBridge.getInstance().publishMediaEvent(getWebView(), type, data);
    }

    /**
     * Returns quietly on null despite the annotation; otherwise sends the date as epoch
     * milliseconds under "timestamp".
     */
    public void sendTimestamp(@NonNull Date date) {
        if (date == null) {
            return;
        }
        JSONObject data = new JSONObject();
        long timestamp = date.getTime();
        JsonUtils.put(data, "timestamp", timestamp);
        OmidJsBridge.getInstance().setLastActivity(getWebView(), data);
    }

    /**
     * Does nothing without a WebView, so an app state change before setWebView or after
     * clearWebView is not sent.
     */
    public void notifyAppState(boolean foregrounded) {
        if (hasWebView()) {
            final String state = foregrounded ? "foregrounded" : "backgrounded";
            OmidJsBridge.getInstance().setState(getWebView(), state);
        }
    }

    public void sendData(@NonNull JSONObject data) {
        OmidJsBridge.getInstance().publishLoadedEvent(getWebView(), data);
    }

    public void clearWebView() {
        webViewHolder.clear();
    }

    /**
     * Unlike markNotVisible, this sends the view hierarchy on every report at or after startTime,
     * even when the state is already visible.
     */
    public void markVisible(String periodicMediaViewInfo, long periodicMediaViewInfoTimeStamp) {
        if (periodicMediaViewInfoTimeStamp >= startTime) {
            adState = AdState.AD_STATE_VISIBLE;
            OmidJsBridge.getInstance().setNativeViewHierarchy(getWebView(), periodicMediaViewInfo);
        }
    }

    public VideoAdEvents getAdEvents() {
        return adEvents;
    }

    public AdSessionTracker getSessionListener() {
        return sessionListener;
    }

    public boolean hasWebView() {
        final WebView webView = webViewHolder.get();
        return null != webView;
    }

    public void notifyLoaded() {
        OmidJsBridge.getInstance().publishLoadedEvent(getWebView());
    }

    public void notifyImpression() {
        OmidJsBridge.getInstance().publishImpressionEvent(getWebView());
    }

    public WebView getWebView() {
        return webViewHolder.get();
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onSessionEnded() {
    }
}
