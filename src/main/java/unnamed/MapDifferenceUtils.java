package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

/**
 * Static forwards to the accessors of SortedMapDifference. Results come back as raw Maps.
 */
public final class MapDifferenceUtils<K, V> {
    public static Map entriesDiffering(SortedMapDifference info) {
        return info.entriesDiffering();
    }

    public static Map entriesInCommon(SortedMapDifference info) {
        return info.entriesInCommon();
    }

    public static Map entriesOnlyOnLeft(SortedMapDifference info) {
        return info.entriesOnlyOnLeft();
    }

    public static Map entriesOnlyOnRight(SortedMapDifference info) {
        return info.entriesOnlyOnRight();
    }
}
