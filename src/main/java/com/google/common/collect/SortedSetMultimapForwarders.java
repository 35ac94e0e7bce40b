/*
 * Static helpers that forward get, removeAll and replaceValues to a SortedSetMultimap, each in two
 * forms: one returning a raw Collection and an AsSet form returning a raw Set from the very same
 * call, so a caller can take whichever static type it needs without a cast.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

public final class SortedSetMultimapForwarders<K, V> {
   public static Collection get(SortedSetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   /**
    * This is the same call as get, typed as Set.
    */
   public static Set getAsSet(SortedSetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   @CanIgnoreReturnValue
   public static Collection removeAll(SortedSetMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   /**
    * Drops every value stored for key from the multimap; the returned Set holds the values that
    * were removed.
    */
   @CanIgnoreReturnValue
   public static Set removeAllAsSet(SortedSetMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Set replaceValuesAsSet(SortedSetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }

   @CanIgnoreReturnValue
   public static Collection replaceValues(SortedSetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
