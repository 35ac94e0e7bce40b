package unnamed;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds a session's WebView weakly; get() returns null once it is cleared or collected.
 */
public class WebViewHolder extends WeakReference<WebView> {
    public WebViewHolder(WebView webView) {
        super(webView);
    }
}
