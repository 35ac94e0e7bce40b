package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

/**
 * Static forwards to the _2 accessors of SortedMapDifference. Results come back as raw Maps.
 */
public final class MapDifferenceUtils<K, V> {
    public static Map entriesDiffering(SortedMapDifference info) {
        return info.entriesDiffering_2();
    }

    public static Map entriesInCommon(SortedMapDifference info) {
        return info.entriesInCommon_2();
    }

    public static Map entriesOnlyOnLeft(SortedMapDifference info) {
        return info.entriesOnlyOnLeft_2();
    }

    public static Map entriesOnlyOnRight(SortedMapDifference info) {
        return info.entriesOnlyOnRight_2();
    }
}
