package unnamed;

/**
 * SDK server URLs, built on ReceiverConfig.getBaseUrl().
 */
public final class AppKeyProvider {

    /**
     * URL of the attribution request; AttributionService reads it under this name.
     */
    public static String getAppKey() {
        return getBaseUrl() + "attribution";
    }

    /**
     * URL that installs and events are reported to.
     */
    public static String getReportUrl() {
        return getBaseUrl() + "report";
    }

    /**
     * URL the remote settings are fetched from.
     */
    public static String getUrl() {
        return getBaseUrl() + "settings";
    }

    public static String getBaseUrl() {
        String base = ReceiverConfig.getBaseUrl();
        return base.endsWith("/") ? base : (base + "/");
    }
}
