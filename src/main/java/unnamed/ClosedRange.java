package unnamed;

/**
 * A range of comparable values from start to endInclusive. Unlike kotlin.ranges.ClosedRange it
 * asks for no contains(T): IntRange checks membership on plain ints.
 */
public interface ClosedRange<T extends Comparable<? super T>> {
    T getStart();

    T getEndInclusive();

    /**
     * True when the range holds no value, that is when start is after endInclusive.
     */
    boolean isEmpty();
}
