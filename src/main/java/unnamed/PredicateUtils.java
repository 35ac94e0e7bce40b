/*
 * Static helpers that build combined predicates (and, or, not, equality), plus methods that
 * evaluate such combinations against one input.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class PredicateUtils<T> {
   @SuppressLint("MissingNullability")
   public static Predicate and(Predicate first, @SuppressLint("MissingNullability") Predicate second) {
      Objects.requireNonNull(second);
      return new AndPredicate(first, second);
   }

   @SuppressLint("MissingNullability")
   public static Predicate or(Predicate first, @SuppressLint("MissingNullability") Predicate second) {
      Objects.requireNonNull(second);
      return new OrPredicate(first, second);
   }

   @SuppressLint("MissingNullability")
   public static <T> Predicate<T> isEqualTo(@SuppressLint("MissingNullability") Object targetRef) {
      // A null target selects PredicateWrapper; only a non-null target is handed to
      // ObjectPredicate.
      return targetRef == null ? new PredicateWrapper() : new ObjectPredicate(targetRef);
   }

   @SuppressLint("MissingNullability")
   public static <T> Predicate<T> negate(@SuppressLint("MissingNullability") Predicate<? super T> predicate) {
      Objects.requireNonNull(predicate);
      // negate and wrap build the same wrapper type; only negate rejects a null predicate first.
      return new PredicateWrapper2(predicate);
   }

   public static boolean areEqual(Object obj, Object other) {
      // equals is called on obj, so obj must not be null; other may be.
      return obj.equals(other);
   }

   @SuppressLint("MissingNullability")
   public static Predicate wrap(Predicate predicate) {
      return new PredicateWrapper2(predicate);
   }

   public static boolean testAnd(Predicate first, Predicate second, Object t) {
      // Short-circuits: if first returns false for t, second is never tested.
      return first.test(t) && second.test(t);
   }

   public static boolean testOr(Predicate first, Predicate second, Object t) {
      // Short-circuits the other way: a true from first means second is not tested.
      return first.test(t) || second.test(t);
   }

   public static boolean testNot(Predicate predicate, Object t) {
      return !predicate.test(t);
   }

   public static boolean isNull(Object obj) {
      return Objects.isNull(obj);
   }
}
