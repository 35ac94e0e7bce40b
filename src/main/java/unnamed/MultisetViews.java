/*
 * Static accessors that return a Guava SortedMultiset's element set, typed either as Set or as
 * SortedSet.
 */
package unnamed;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class MultisetViews<E> {

    public static Set elementSet(SortedMultiset multSet) {
            return multSet.elementSet();
        }

    /**
     * Guava's SortedMultiset.elementSet returns a NavigableSet, so the same call satisfies the
     * SortedSet return type.
     */
    public static SortedSet sortedElementSet(SortedMultiset multSet) {
            return multSet.elementSet();
        }
}
