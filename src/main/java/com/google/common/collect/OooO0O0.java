package com.google.common.collect;

/**
 * Returns whatever unfiltered yields for the multimap and adds no logic of its own.
 */
public final class OooO0O0<K, V> {
   public static Multimap OooO00o(FilteredSetMultimap multimap) {
      return multimap.unfiltered();
   }
}
