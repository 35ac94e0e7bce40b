/*
 * Returns the map's own values view as a raw Collection.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collection;

public final class BiMapValues<K, V>  {
    public static Collection values(BiMap map) {
        return map.values();
    }
}
