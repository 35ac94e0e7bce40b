/*
 * Both methods pass the key, which may be null, to the same call on the given object, and return
 * its result typed as a Set or as a Collection.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MultimapGetters<K, V> {
  public static Set getAsSet(com.applovin.exoplayer2.common.a.av multimap, @NullableDecl Object key) {
    return multimap.C(key);
  }

  public static Collection getAsCollection(com.applovin.exoplayer2.common.a.av multimap, @NullableDecl Object key) {
    return multimap.C(key);
  }
}
