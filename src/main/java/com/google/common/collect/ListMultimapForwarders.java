/*
 * Static helpers that pass a ListMultimap and key straight to its get, removeAll or replaceValues
 * and return that call's result as a raw Collection, adding no logic.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

public final class ListMultimapForwarders<K, V> {
   public static Collection get(ListMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   @CanIgnoreReturnValue
   public static Collection removeAll(ListMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Collection replaceValues(ListMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
