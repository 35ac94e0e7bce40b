/*
 * Exposes a JavaScript bridge method that a page calls with a scheme string. After validating the
 * scheme and the callback name taken from it, the method builds a JSON snapshot of SDK identifiers
 * and device properties and evaluates callback(quotedJson) in the stored webView. A rejection is
 * logged and reported under code 20010, an acceptance under 20011, a send under 20012 and an empty
 * payload under 20013. webView must be set before a call for anything to reach the page.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webview javascript交互接口
 */
public final class JsAppInterface {
    /**
     * Held as Object and passed to SolarEngine.evaluateJs; while it is null, accepted requests
     * still build the data, but nothing is evaluated.
     */
    public Object webView;
    /**
     * Last callback name that passed every check; a rejected call leaves the previous value in
     * place.
     */
    public String jsFunction;

    /**
     * Android WebView exposes only methods with this annotation to page script, and it invokes
     * them on a background thread rather than the main thread.
     */
    @JavascriptInterface
    public void getSEAppData(String jsScheme) {
        SdkManager.getInstance().getLogger().debug("SolarEngineSDK.SEJsAppInterface", "get Js scheme:" + jsScheme);
        if (ObjectUtils.isEmpty(jsScheme)) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SEJsAppInterface", "get Js scheme is null");
            ErrorReporter.reportTrackEvent(20010, "get Js scheme is null", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
            return;
        }
        //判断scheme头是否合法
        if (!jsScheme.startsWith("sesdk://interface/getSEAppData")) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SEJsAppInterface", "scheme is illegal");
            ErrorReporter.reportTrackEvent(20010, "scheme is illegal", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
            return;
        }
        // The callback name comes from the page-supplied scheme text, so it must pass
        // isFunctionName before it is used in script.
        String jsFunction = JsSchemeParser.parseJsFunction(jsScheme);
        if (ObjectUtils.isEmpty(jsFunction)) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SEJsAppInterface", "js function is null");
            ErrorReporter.reportTrackEvent(20010, "js function is null", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
            return;
        }
        //回调函数名只能是以点分隔的标识符
        if (!isFunctionName(jsFunction)) {
            SdkManager.getInstance().getLogger().error("SolarEngineSDK.SEJsAppInterface", "js function is illegal");
            ErrorReporter.reportTrackEvent(20010, "js function is illegal", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
            return;
        }
        // Saved before the payload is built, so getJsFunction reports this name even if
        // buildAppData later yields an empty string.
        this.jsFunction = jsFunction;
        ErrorReporter.reportTrackEvent(20011, "get js request success! jsFunction :" + jsFunction, null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
        String appData = buildAppData();
        // buildAppData returns an empty string after a JSONException, which takes the 20013
        // branch.
        if (ObjectUtils.isNotEmpty(appData)) {
            // app data 以转义后的 JS 字符串字面量传入，数据中的引号不会破坏脚本
            String jsCode = jsFunction + "(" + JSONObject.quote(appData) + ")";
            // With no webView set, the payload is dropped without any report, because there is no
            // else branch.
            if (ObjectUtils.isNotNull(webView)) {
                ErrorReporter.reportTrackEvent(20012, "send appData to js success! jsCode :" + jsCode, null, "SolarEngineSDK.SEJsAppInterface", "webviewEvaluateJs()", 0);
                SolarEngine.evaluateJs(webView, jsCode);
            }
        } else {
            ErrorReporter.reportTrackEvent(20013, "send appData to js failed! app data compose failed!", null, "SolarEngineSDK.SEJsAppInterface", "getSEAppData()", 0);
        }
    }

    public String getJsFunction() {
        return this.jsFunction;
    }

    /**
     * Accepts dot-separated Java-style identifiers: window.cb_1 and $app.x pass, while cb() and 1x
     * fail on a character. The limit of -1 keeps trailing empty strings, so a., .a and a..b fail
     * on an empty segment.
     */
    private static boolean isFunctionName(String name) {
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char c = part.charAt(i);
                // isJavaIdentifierPart also admits ignorable control and format characters;
                // rejecting them keeps invisible characters out of the name.
                if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 组装app data
     * @return app data
     */
    public final String buildAppData() {
        // Read once and reused for the screen, network, version and package lookups below.
        Context context = SdkManager.getInstance().getContext();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            String tenantId = SdkManager.getInstance().getTenantId();
            // Each identifier is added only when non-empty, so a missing value leaves its key out
            // rather than writing null or an empty string.
            if(ObjectUtils.isNotEmpty(tenantId)){
                jsonObject.put("_tenant_id", tenantId);
            }
            String appKey = SdkManager.getInstance().getAppKey();
            if(ObjectUtils.isNotEmpty(appKey)){
                jsonObject.put("_appkey", appKey);
            }
            String accountId = SdkManager.getInstance().getUserConfig().getAccountId();
            if(ObjectUtils.isNotEmpty(accountId)){
                jsonObject.put("_account_id",accountId);
            }
            String visitorId = SdkManager.getInstance().getUserConfig().getVisitorId();
            if(ObjectUtils.isNotEmpty(visitorId)){
                jsonObject.put("_visitor_id", visitorId);
            }
            String sessionId = SdkManager.getInstance().getSessionId();
            if(ObjectUtils.isNotEmpty(sessionId)){
                jsonObject.put("_session_id", sessionId);
            }
            //获取UUID
            String uuid = SdkManager.getInstance().getAdIdReporter().getUuid();
            if(ObjectUtils.isNotEmpty(uuid)){
                jsonObject.put("_uuid", uuid);
            }
            // The advertising and Android IDs come from cached preferences with an empty default,
            // so an unset key simply omits the field.
            String advertisingId = SolarEnginePrefs.getStringCached("adid","");
            if(ObjectUtils.isNotEmpty(advertisingId)){
                jsonObject.put("_gaid", advertisingId);
            }
            String androidId = SolarEnginePrefs.getStringCached("android_id","");
            if(ObjectUtils.isNotEmpty(androidId)){
                jsonObject.put("_android_id", androidId);
            }
            jsonObject.put("_package_type", ReceiverConfig.getVersion());
            try {
                // Any failure here is swallowed, and only the distinct-id keys are left out.
                // Examples are a non-HashMap result, a wrong value type, or a null distinctIdType
                // unboxed to int.
                HashMap<?, ?> distinctMap = (HashMap<?, ?>) DeviceInfo5.getDistinctIdInfo();
                String distinctId = (String) distinctMap.get("distinctId");
                int distinctType = (Integer) distinctMap.get("distinctIdType");
                if (ObjectUtils.isNotEmpty(distinctId) && ObjectUtils.isNotNull(distinctId)) {
                    // The id is trimmed before writing, and its type is written only alongside it.
                    jsonObject.put("_distinct_id", distinctId.trim());
                    jsonObject.put("_distinct_id_type", distinctType);
                }
            } catch (Exception ignore) {
            }
            // _out is the wall-clock time in milliseconds at the moment the payload is built.
            jsonObject.put("_out", System.currentTimeMillis());
            jsonObject.put("_upt", DeviceInfo5.getUpt());
            JSONObject properties = new JSONObject();
            //获取设备语言
            properties.put("_language", DeviceInfo5.getLanguage());
            //获取App本地设置语言
            properties.put("_locale", DeviceInfo5.getLocale());
            //获取设备时区
            properties.put("_time_zone", DeviceInfo5.getTimeZone());
            //获取厂商
            String manufacturer = DeviceInfo5.getManufacturer();
            if (ObjectUtils.isNotEmpty(manufacturer)) {
                properties.put("_manufacturer", manufacturer);
            }
            properties.put("_platform", 1);
            properties.put("_os_version", DeviceInfo5.getOsVersion());
            properties.put("_screen_height", DeviceInfo5.getScreenHeight(context));
            properties.put("_screen_width", DeviceInfo5.getScreenWidth(context));
            properties.put("_device_model", DeviceInfo5.getDeviceModel());
            // 2 when DeviceInfo5.isTablet returns true, otherwise 1.
            properties.put("_device_type", DeviceInfo5.isTablet(context) ? 2 : 1);
            properties.put("_network_type", NetworkUtils.getNetworkState(context));
            properties.put("_app_version", DeviceInfo5.getAppVersionName(context));
            // The version code is sent as a string, unlike the numeric screen sizes.
            properties.put("_app_version_code", String.valueOf(DeviceInfo5.getAppVersionCode(context)));
            properties.put("_package_name", DeviceInfo5.getPackageName(context));
            properties.put("_app_name", DeviceInfo5.getAppName(context));
            String channel = SdkManager.getInstance().getUserConfig().getChannel();
            //如果channel不为空，到这一步，就使用业务侧配置的channel，为空则使用由sdk代码获取的channel
            properties.put("_channel", ObjectUtils.isEmpty(channel)?DeviceInfo5.getMetaData(context, "UMENG_CHANNEL"):channel);
            properties.put("_lib", 1);
            properties.put("_lib_version", "1.2.6.1");
            jsonObject.put("properties", properties);
        } catch (JSONException e) {
            // Only JSONException is caught here; other runtime exceptions from the lookups
            // propagate out of getSEAppData.
            jsonObject = null;
        }
        return ObjectUtils.isNull(jsonObject) ? "" : jsonObject.toString();
    }

    public Object getWebView() {
        return webView;
    }
}
