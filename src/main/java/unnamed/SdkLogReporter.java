/*
 * Logs one info line of method, code, optional message, count and optional event name under the
 * given tag.
 */
package unnamed;

/**
 * Records the SDK's own status codes (200xx) through the SDK logger.
 */
public final class SdkLogReporter {

    public static void report(int code, String message, TrackEvent event, String tag, String method, int count) {
        StringBuilder sb = new StringBuilder(method);
        sb.append(" code=").append(code);
        // For example, method "send", code 20001, no message, count 3 and no event give "send
        // code=20001 count=3".
        if (ObjectUtils.isNotEmpty(message)) {
            sb.append(" message=").append(message);
        }
        sb.append(" count=").append(count);
        if (ObjectUtils.isNotNull(event)) {
            sb.append(" event=").append(event.getCustomEventName());
        }
        SdkManager.getInstance().getLogger().info(tag, sb.toString());
    }
}
