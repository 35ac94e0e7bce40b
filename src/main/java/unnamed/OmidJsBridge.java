/*
 * Drives a JavaScript bridge object inside a WebView by building javascript: URLs and loading
 * them. Each event method names a bridge function and its arguments and hands them to callBridge.
 * callBridge wraps the call in a check that window.omidBridge exists, formats the arguments with
 * appendArguments and loads the result through loadUrlOnMainThread. loadScript and
 * injectVerificationScript instead load script text directly on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import org.json.JSONObject;

public class OmidJsBridge {
    /**
     * Shared instance returned by getInstance; the field is public and not final, so it can be
     * replaced.
     */
    public static OmidJsBridge instance = new OmidJsBridge();

    public static final OmidJsBridge getInstance() {
        return instance;
    }

    @VisibleForTesting
    public void loadUrlOnMainThread(final WebView webView, final StringBuilder script) {
        final String string = script.toString();
        final Handler handler = webView.getHandler();
        // A WebView with no Handler, or a caller already on its looper, loads at once; otherwise
        // the load is posted so loadUrl runs on the WebView's own thread.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            webView.loadUrl(string);
        } else {
            handler.post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    webView.loadUrl(string);
                }
            });
        }
    }

    public void finishSession(WebView webView) {
        callBridge(webView, "finishSession");
    }

    public void setDeviceVolume(WebView webView, float f) {
        callBridge(webView, "setDeviceVolume", Float.valueOf(f));
    }

    public void setNativeViewHierarchy(WebView webView, String str) {
        callBridge(webView, "setNativeViewHierarchy", str);
    }

    public void publishMediaEvent(WebView webView, String str, JSONObject jSONObject) {
        // A null payload is left out entirely, rather than sent as the empty string
        // appendArguments would produce for null.
        if (jSONObject != null) {
            callBridge(webView, "publishMediaEvent", str, jSONObject);
        } else {
            callBridge(webView, "publishMediaEvent", str);
        }
    }

    public void injectVerificationScript(WebView webView, String str, String str2) {
        // Both values are inserted verbatim between double quotes in the script template, so
        // injection is skipped when the source is null or the id is empty.
        if (str == null || TextUtils.isEmpty(str2)) {
            return;
        }
        loadScript(webView, "(function() {this.omidVerificationProperties = this.omidVerificationProperties || {};Object.defineProperty(this.omidVerificationProperties, 'injectionId', {get: function() {var currentScript = document && document.currentScript;return currentScript && currentScript.getAttribute('data-injection-id');}, configurable: true});var script = document.createElement('script');script.setAttribute(\"type\",\"text/javascript\");script.setAttribute(\"src\",\"%SCRIPT_SRC%\");script.setAttribute(\"data-injection-id\",\"%INJECTION_ID%\");document.body.appendChild(script);})();".replace("%SCRIPT_SRC%", str).replace("%INJECTION_ID%", str2));
    }

    public void startSession(WebView webView, String str, JSONObject jSONObject, JSONObject jSONObject2, JSONObject jSONObject3) {
        callBridge(webView, "startSession", str, jSONObject, jSONObject2, jSONObject3);
    }

    @VisibleForTesting
    public void callBridge(WebView webView, String str, Object... objArr) {
        if (webView == null) {
            OmidLogger.log("The WebView is null for " + str);
            return;
        }
        // For example, setState(webView, "x") builds javascript:
        // if(window.omidBridge!==undefined){omidBridge.setState("x")}, which does nothing when the
        // bridge object is absent.
        StringBuilder sb = new StringBuilder(128);
        sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
        sb.append(str);
        sb.append("(");
        appendArguments(sb, objArr);
        sb.append(")}");
        loadUrlOnMainThread(webView, sb);
    }

    public void init(WebView webView, JSONObject jSONObject) {
        callBridge(webView, "init", jSONObject);
    }

    @VisibleForTesting
    public void appendArguments(StringBuilder sb, Object[] objArr) {
        // Returning early with no arguments also stops the trailing-comma removal below from
        // cutting off the opening parenthesis.
        if (objArr == null || objArr.length <= 0) {
            return;
        }
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i];
            // Null becomes an empty string literal, and strings starting with { are written raw as
            // JSON. Other strings are quoted without escaping, and anything else, such as a
            // JSONObject or Float, uses its toString.
            if (obj == null) {
                sb.append('\"');
                sb.append('\"');
            } else if (obj instanceof String) {
                String obj2 = obj.toString();
                if (obj2.startsWith("{")) {
                    sb.append(obj2);
                } else {
                    sb.append('\"');
                    sb.append(obj2);
                    sb.append('\"');
                }
            } else {
                sb.append(obj);
            }
            sb.append(",");
        }
        // Drops the comma after the last argument; for example, arguments ("a", 2) become "a",2.
        sb.setLength(sb.length() - 1);
    }

    public void publishImpressionEvent(WebView webView) {
        callBridge(webView, "publishImpressionEvent", new Object[0]);
    }

    public void publishLoadedEvent(WebView webView) {
        callBridge(webView, "publishLoadedEvent");
    }

    public void publishLoadedEvent(WebView webView, @NonNull JSONObject jSONObject) {
        callBridge(webView, "publishLoadedEvent", jSONObject);
    }

    public void setState(WebView webView, String str) {
        callBridge(webView, "setState", str);
    }

    public void setLastActivity(WebView webView, @NonNull JSONObject jSONObject) {
        callBridge(webView, "setLastActivity", jSONObject);
    }

    public boolean loadScript(WebView webView, String str) {
        // Loads on the calling thread, unlike callBridge, and returns false without loading for a
        // null WebView or an empty script.
        if (webView != null && !TextUtils.isEmpty(str)) {
            webView.loadUrl("javascript: " + str);
            return true;
        }
        return false;
    }
}
