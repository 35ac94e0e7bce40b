package com.google.common.collect;

/**
 * Returns whatever unfiltered yields for the multimap and adds no logic of its own.
 */
public final class FilteredSetMultimapForwarders<K, V> {
   public static Multimap unfiltered(FilteredSetMultimap multimap) {
      return multimap.unfiltered();
   }
}
