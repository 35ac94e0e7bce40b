package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Static forwarders to SetMultimap methods. Results pass straight through from the callee.
 */
public final class OooOO0<K, V> {
   public static Collection OooO00o(SetMultimap multimap) {
      return multimap.entries();
   }

   public static Collection OooO0O0(SetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   /**
    * The result may be dropped when the call is made only to remove the key.
    */
   @CanIgnoreReturnValue
   public static Collection OooO0OO(SetMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Collection OooO0Oo(SetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
