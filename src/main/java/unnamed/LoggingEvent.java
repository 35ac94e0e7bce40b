/*
 * Protobuf-style enum whose only known wire number is 0; UNRECOGNIZED carries -1 and getNumber
 * refuses to report it, throwing IllegalArgumentException instead.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum LoggingEvent implements Internal.EnumLite {
    LOGGING_EVENT_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public static final int LOGGING_EVENT_UNSPECIFIED_VALUE = 0;
    public final int value;

    LoggingEvent(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    /**
     * Any number other than 0, including -1, gives null rather than UNRECOGNIZED.
     */
    public static LoggingEvent forNumber(int value) {
        switch (value) {
            case 0:
                return LOGGING_EVENT_UNSPECIFIED;
            default:
                return null;
        }
    }
}
