package unnamed;

/**
 * One SDK HTTP request: a JSON POST by default. Setters return the request, so a chain started
 * with newBuilder() ends with the request itself.
 */
public final class AdRequest2 {
    public String url;
    public HttpMethod method = HttpMethod.POST;
    public int timeout = 60000;
    public String body;
    public String contentType = "application/json;charset=utf-8";
    public String acceptEncoding = "";
    public String secret;

    public static AdRequest2 newBuilder() {
        return new AdRequest2();
    }

    public AdRequest2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public AdRequest2 setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public AdRequest2 setBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * Key the body is signed with; without one the request carries no signature.
     */
    public AdRequest2 setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getMethod() {
        return method.name();
    }

    public String getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public String getAcceptEncoding() {
        return acceptEncoding;
    }

    /**
     * HMAC-MD5 of the body with the secret, sent as the Sig header; "" without a secret or body.
     */
    public String getSignature() {
        if (ObjectUtils.isEmpty(secret) || ObjectUtils.isEmpty(body)) {
            return "";
        }
        String signature = HmacSigner.hmacMd5Hex(body, secret);
        return signature == null ? "" : signature;
    }
}
