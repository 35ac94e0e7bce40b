package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

/**
 * The methods come in pairs that make the same call. They differ only in the declared return type,
 * Collection or Set.
 */
public final class OooOOO0<K, V> {
   public static Collection OooO00o(SortedSetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   /**
    * This is the same call as OooO00o, typed as Set.
    */
   public static Set OooO0O0(SortedSetMultimap multimap, @ParametricNullness Object key) {
      return multimap.get(key);
   }

   @CanIgnoreReturnValue
   public static Collection OooO0OO(SortedSetMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   /**
    * Removal can be its only purpose, so the returned Set may be ignored.
    */
   @CanIgnoreReturnValue
   public static Set OooO0Oo(SortedSetMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Set OooO0o(SortedSetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }

   @CanIgnoreReturnValue
   public static Collection OooO0o0(SortedSetMultimap multimap, @ParametricNullness Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }
}
