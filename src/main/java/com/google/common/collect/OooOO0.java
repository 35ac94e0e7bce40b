package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Static forwarders to SetMultimap methods. Results pass straight through from the callee.
 */
public final class OooOO0<K, V> {
   public static Collection OooO00o(SetMultimap multimap) {
      return multimap.entries_2();
   }

   public static Collection OooO0O0(SetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get_2(key);
   }

   /**
    * The result may be dropped when the call is made only to remove the key.
    */
   @CanIgnoreReturnValue
   public static Collection OooO0OO(SetMultimap multimap, Object key) {
      return multimap.removeAll_2(key);
   }

   @CanIgnoreReturnValue
   public static Collection OooO0Oo(SetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues_2(key, values);
   }
}
