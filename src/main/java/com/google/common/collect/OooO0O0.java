package com.google.common.collect;

/**
 * Returns whatever unfiltered_2 yields for the multimap and adds no logic of its own.
 */
public final class OooO0O0<K, V> {
   public static Multimap OooO00o(FilteredSetMultimap multimap) {
      return multimap.unfiltered_2();
   }
}
