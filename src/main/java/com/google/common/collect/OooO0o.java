package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Static forwarders to ListMultimap methods. Each one returns the callee's collection as it is.
 */
public final class OooO0o<K, V> {
   public static Collection OooO00o(ListMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   /**
    * The result may be dropped when only the removal matters.
    */
   @CanIgnoreReturnValue
   public static Collection OooO0O0(ListMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Collection OooO0OO(ListMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
