package unnamed;

/**
 * Fixed protocol version; the base URL is the system property "solarengine.base.url", by default
 * the URL below (which ends with a slash).
 */
public final class ReceiverConfig {
	public static int getVersion() {
		return 2;
	}

	public static String getBaseUrl() {
		return System.getProperty("solarengine.base.url", "https://receiver.example/");
	}
}
