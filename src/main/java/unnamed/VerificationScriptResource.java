/*
 * Immutable description of a verification script: a vendor key, a script URL and verification
 * parameters. createWithParameters requires all three to be present and non-empty, while
 * createWithResource requires only the URL and leaves the key and parameters null. toJson writes
 * the three values under fixed keys.
 */
package unnamed;

import java.net.URL;

import org.json.JSONObject;

public final class VerificationScriptResource {
    public final URL resourceUrl;
    public final String verificationParameters;
    public final String vendorKey;

    /**
     * The constructor itself checks nothing; only the two factories enforce their preconditions.
     */
    public VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource createWithParameters(String vendorKey, URL resourceUrl, String verificationParameters) {
        Preconditions.checkNotNullOrEmpty(vendorKey, "VendorKey is null or empty");
        Preconditions.checkNotNull(resourceUrl, "ResourceURL is null");
        Preconditions.checkNotNullOrEmpty(verificationParameters, "VerificationParameters is null or empty");
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }

    public static VerificationScriptResource createWithResource(URL resourceUrl) {
        Preconditions.checkNotNull(resourceUrl, "ResourceURL is null");
        // The key and parameters stay null here, so their getters can return null.
        return new VerificationScriptResource(null, resourceUrl, null);
    }

    public URL getResourceUrl() {
        return this.resourceUrl;
    }

    public String getVendorKey() {
        return this.vendorKey;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JsonUtils.put(jsonObject, "vendorKey", this.vendorKey);
        // resourceUrl must be non-null, since toString on a null URL throws NullPointerException;
        // objects from either factory meet this rule.
        JsonUtils.put(jsonObject, "resourceUrl", this.resourceUrl.toString());
        JsonUtils.put(jsonObject, "verificationParameters", this.verificationParameters);
        return jsonObject;
    }

    public String getVerificationParameters() {
        return this.verificationParameters;
    }
}
