/*
 * Pulls the callback name from a JS bridge URI and trims surrounding whitespace. Any exception
 * while parsing is logged through SdkManager's logger and yields an empty string.
 */
package unnamed;

import android.net.Uri;

public final class JsSchemeParser {

    /**
     * The "jsFunction" query parameter of a "sesdk://interface/getSEAppData?..." request; "" when
     * absent.
     */
    public static String parseJsFunction(String jsScheme) {
        try {
            String function = Uri.parse(jsScheme).getQueryParameter("jsFunction");
            return function == null ? "" : function.trim();
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
            return "";
        }
    }
}
