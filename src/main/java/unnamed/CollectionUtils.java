/*
 * Static adapter that returns the source object's fG result as a raw Collection.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils<K, V> {

    public static Collection toCollection(com.applovin.exoplayer2.common.a.h source) {
        return source.fG();
    }
}
