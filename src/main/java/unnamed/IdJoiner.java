package unnamed;

import java.util.List;

public final class IdJoiner {

    /**
     * The events' ids as quoted SQL literals separated by commas, quotes in ids doubled; "" for
     * no ids.
     */
    public static String join(List<EventInfo> events) {
        StringBuilder sb = new StringBuilder();
        for (EventInfo event : events) {
            if (ObjectUtils.isNull(event) || ObjectUtils.isNull(event.eventId)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append('\'').append(event.eventId.replace("'", "''")).append('\'');
        }
        return sb.toString();
    }
}
