package unnamed;

/**
 * Fixed protocol version and base URL; the URL ends with a slash.
 */
public final class ReceiverConfig {
	public static int getVersion() {
		return 2;
	}

	public static String getBaseUrl() {
		return "https://receiver.example/";
	}
}
