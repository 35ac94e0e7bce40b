/*
 * Immutable pair with value equality: two pairs are equal when both components match under
 * Intrinsics.areEqual, which treats two nulls as equal, and hashCode agrees with that.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * A generic pair of values.
 *
 * @param <A> type of the first value.
 * @param <B> type of the second value.
 */
public final class Pair2<A, B> implements Serializable {

    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    public final B getSecond() {
        return second;
    }

    /**
     * Returns the first value.
     */
    public final A getKey() {
        return first;
    }

    /**
     * Returns the second value.
     */
    public final B getValue() {
        return second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Only Pair2 instances compare equal, whatever their type arguments.
        if (!(obj instanceof Pair2))
            return false;

        Pair2 other = (Pair2) obj;


        if (!Intrinsics.areEqual(first, other.first)) return false;
        if (!Intrinsics.areEqual(second, other.second)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: first hashing to 1 and second to 2 gives (0 + 1) * 31 + 2 = 33; a null first
        // contributes 0 and a null second adds nothing, so (null, null) hashes to 0.
        int result = 0;
        int firstHash;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }

        result = (result + firstHash) * 31;
        if (second != null) {
            result = result + second.hashCode();
        }

        return result;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
