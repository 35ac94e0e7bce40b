/*
 * Closed integer range with step 1 built on IntProgression. Any range whose first bound exceeds
 * its last is empty, and all empty ranges compare equal and hash to -1.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression implements ClosedRange<Integer> {
    public static final Companion Companion = new Companion(null);

    /**
     * 1..0 is empty because its first bound exceeds its last.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final IntRange getEmpty() {
            return IntRange.getEmpty();
        }
    }

    public boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntRange intRange = (IntRange) obj;
                if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 2*31+5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        // Prints the bounds even for an empty range, such as "1..0".
        return getFirst() + ".." + getLast();
    }

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public static final IntRange getEmpty() {
        return EMPTY;
    }
}
