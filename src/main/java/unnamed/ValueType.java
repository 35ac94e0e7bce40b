/*
 * Protobuf enum for ValueMessage's type field; forNumber maps only 0 to a constant and returns
 * null otherwise, which ValueMessage.getType turns into UNRECOGNIZED.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ValueType implements Internal.EnumLite {
    VALUE_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public static final int VALUE_TYPE_UNSPECIFIED_VALUE = 0;
    public final int value;

    ValueType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own to return.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }

    public static ValueType forNumber(int value) {
        switch (value) {
            case 0:
                return VALUE_TYPE_UNSPECIFIED;
            default:
                return null;
        }
    }
}
