package unnamed;

import android.webkit.WebView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Session context. The verification script list is copied at construction, so later changes to the
 * caller's list are not seen here.
 */
public final class AdSessionContext {
    public final Partner partner;
    public final WebView webView;
    public final String scriptContent;
    public final List<VerificationScriptResource> verificationScripts = new ArrayList<>();
    public final Map<String, VerificationScriptResource> verificationScriptMap = new HashMap<String, VerificationScriptResource>();
    public final CreativeType creativeType;
    @Nullable
    public final String contentUrl;
    public final String customReferenceData;

    public AdSessionContext(Partner partner,
                            WebView webView, String scriptContent, List<VerificationScriptResource> verificationScripts, @Nullable String contentUrl, String customReferenceData,
                            CreativeType creativeType) {
        this.partner = partner;
        this.webView = webView;
        this.scriptContent = scriptContent;
        this.creativeType = creativeType;
        // A null script list leaves both the list and the map empty.
        if (null != verificationScripts) {
            this.verificationScripts.addAll(verificationScripts);

            for (VerificationScriptResource verificationScriptResource : verificationScripts) {
                // Each script gets a fresh random key. The same resource listed twice gets two map
                // entries, and keys differ between contexts built from the same list.
                String key = UUID.randomUUID().toString();
                verificationScriptMap.put(key, verificationScriptResource);
            }
        }
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    /**
     * Generates the context of an html ad session. The context contains data about the
     * {@link Partner} and the {@link WebView} to measure.
     *
     * @param partner             The entity integrating OpenMeasurement into its products.
     * @param webView             The WebView to measure.
     * @param contentUrl          Content URL describing page strongly related to the ad.
     * @param customReferenceData Custom reference data for the third-party, at most 256 characters.
     * @return The context of an HTML ad session.
     */
    public static AdSessionContext createHtmlContext(Partner partner, WebView webView, @Nullable String contentUrl, String customReferenceData) {
        // An HTML context carries a WebView but no script content and no verification scripts.
        Preconditions.checkNotNull(partner, "Partner is null");
        Preconditions.checkNotNull(webView, "WebView is null");
        if (customReferenceData != null) {
            Preconditions.checkMaxLength(customReferenceData, 256, "CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner, webView, null, null, contentUrl, customReferenceData,
                CreativeType.HTML);
    }

    /**
     * Generates the context of a native ad session. The context contains data about the
     * {@link Partner} and the JS resource to inject into a WebView during a session lifetime.
     *
     * @param partner                   The entity integrating OpenMeasurement into its products.
     * @param omSdkJavascript           A string containing the JS resource to inject into a WebView.
     * @param verificationScripts       List of verification script resources.
     * @param contentUrl                Content URL describing page strongly related to the ad.
     * @param customReferenceData       Custom reference data for the third-party, at most 256 characters.
     * @return The context of a native ad session.
     */
    public static AdSessionContext createNativeContext(Partner partner, String omSdkJavascript,
                                                       List<VerificationScriptResource> verificationScripts, @Nullable String contentUrl, String
                                                               customReferenceData) {
        // A native context has no WebView; the script list may be empty but must not be null.
        Preconditions.checkNotNull(partner, "Partner is null");
        Preconditions.checkNotNull(omSdkJavascript, "OM SDK JS script content is null");
        Preconditions.checkNotNull(verificationScripts, "VerificationScriptResources is null");
        if (customReferenceData != null) {
            Preconditions.checkMaxLength(customReferenceData, 256, "CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner,
                null,
                omSdkJavascript,
                verificationScripts,
                contentUrl,
                customReferenceData,
                CreativeType.NATIVE);
    }

    /**
     * Read-only view over the internal list; getVerificationScriptMap does the same for the map.
     */
    public List<VerificationScriptResource> getVerificationScripts() {
        return Collections.unmodifiableList(verificationScripts);
    }

    public CreativeType getCreativeType() {
        return creativeType;
    }

    @Nullable
    public String getContentUrl() {
        return contentUrl;
    }

    public Map<String, VerificationScriptResource> getVerificationScriptMap() {
        return Collections.unmodifiableMap(verificationScriptMap);
    }

    public String getCustomReferenceData() {
        return customReferenceData;
    }

    public String getScriptContent() {
        return scriptContent;
    }

    public Partner getPartner() {
        return partner;
    }

    public WebView getWebView() {
        return webView;
    }
}
