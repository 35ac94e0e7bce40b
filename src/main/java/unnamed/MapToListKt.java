/*
 * Converts a map's entries into a list of Pair2 key-value pairs in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * map转list
 */
public class MapToListKt extends BaseMapUtils {
    public static final <K, V> List<Pair2<K, V>> toList(Map<? extends K, ? extends V> $this$toList) {
        Intrinsics.checkNotNullParameter($this$toList, "<this>");
        // 空
        if ($this$toList.size() == 0) {
            // Empty maps, and maps whose iterator yields nothing, return Kotlin's shared empty
            // list.
            return CollectionsKt.emptyList();
        }
        Iterator iterator = $this$toList.entrySet().iterator();
        if (!iterator.hasNext()) {
            return CollectionsKt.emptyList();
        }

        Map.Entry<? extends K, ? extends V> singleEntry = (Map.Entry)iterator.next();
        // 只有一个元素
        if (!iterator.hasNext()) {
            // A single entry returns a one-element list from listOf instead of allocating an
            // ArrayList.
            return CollectionsKt.listOf(new Pair2(singleEntry.getKey(), singleEntry.getValue()));
        }
        // 多个元素
        else {
            // Sized to the map so adding every entry needs no regrowth; the first entry, already
            // read, goes in before the loop.
            ArrayList result = new ArrayList<>($this$toList.size());
            result.add(new Pair2(singleEntry.getKey(), singleEntry.getValue()));
            do {
                Map.Entry<? extends K, ? extends V> entry = (Map.Entry)iterator.next();
                result.add(new Pair2(entry.getKey(), entry.getValue()));
            } while(iterator.hasNext());

            return result;
        }
    }
}
