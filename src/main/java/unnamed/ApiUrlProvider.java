/*
 * Resolves the API and CDN base URLs from the SDK config; each getter falls back to the
 * ReceiverConfig base URL when its configured value is empty.
 */
package unnamed;

/**
 * 统一 URL 拼接策略：返回的地址总以 "/" 结尾，为空时使用默认地址
 */
public final class ApiUrlProvider {

    public String getApiBaseUrl() {
        String out = SdkManager.getInstance().getConfig().validApiBaseUrl;
        if (ObjectUtils.isEmpty(out)) {
            out = ReceiverConfig.getBaseUrl();
        }
        // Example: "host/api" becomes "host/api/"; a value that already ends with a slash is
        // returned unchanged.
        return out.endsWith("/") ? out : (out + "/");
    }

    public String getCdnBaseUrl() {
        String out = SdkManager.getInstance().getConfig().cdnBaseUrl;
        if (ObjectUtils.isEmpty(out)) {
            out = ReceiverConfig.getBaseUrl();
        }
        return out.endsWith("/") ? out : (out + "/");
    }

}
