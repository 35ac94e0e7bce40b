/*
 * Static helpers that forward entries, get, removeAll and replaceValues to a SetMultimap and
 * return its result as a raw Collection; removeAll and replaceValues change the multimap, and
 * callers may ignore what they return.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

public final class SetMultimapForwarders<K, V> {
   public static Collection entries(SetMultimap multimap) {
      return multimap.entries();
   }

   public static Collection get(SetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   @CanIgnoreReturnValue
   public static Collection removeAll(SetMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Collection replaceValues(SetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
