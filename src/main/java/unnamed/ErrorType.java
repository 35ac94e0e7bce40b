/*
 * A protobuf lite enum with one declared value, 0, plus UNRECOGNIZED, which stands for numbers
 * this enum does not define.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ErrorType implements Internal.EnumLite {
    ERROR_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public static final int ERROR_TYPE_UNSPECIFIED_VALUE = 0;
    public final int value;

    ErrorType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real number, so getNumber throws for it rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return this.value;
    }
}
