/*
 * Computes a value on the first getValue and caches it, using compare-and-set on value so that
 * concurrent callers all end up with the same instance. Until then value holds UNINITIALIZED_VALUE
 * as its marker, and the winning thread drops the initializer afterwards. Serialization writes a
 * ResolvedLazy holding the computed value in place of this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeLazy<T> implements ValueHolder2<T>, Serializable {
   public volatile ThunkFunction<? extends T> initializer;
   // The field name is looked up by valueUpdater
   public volatile Object value;
   public final Object initialValue;
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "value");

   public SafeLazy(ThunkFunction<? extends T> initializer) {
      super();
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      Object uninitialized = UNINITIALIZED_VALUE.INSTANCE;
      this.value = uninitialized;
      this.initialValue = uninitialized;
   }

   @Override
   public T getValue() {
      Object currentValue = this.value;
      UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
      if (currentValue != uninitialized) {
         return (T) currentValue;
      } else {
         // A null initializer means another thread has already published a value, so the stored
         // one is returned below.
         ThunkFunction<? extends T> initializerValue = this.initializer;
         if (initializerValue != null) {
            // Several threads may run the initializer at the same time; the losers discard their
            // results and return the winner's value.
            T newValue = initializerValue.invoke();
            // Only the first thread that publishes a value wins
            if (valueUpdater.compareAndSet(this, uninitialized, newValue)) {
               this.initializer = null;
               return newValue;
            }
         }

         return (T) this.value;
      }
   }

   public boolean isInitialized() {
      return this.value != UNINITIALIZED_VALUE.INSTANCE;
   }

   @Override
   public String toString() {
      return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
   }

   /**
    * Java serialization calls this, so serializing an uninitialized instance runs the initializer
    * first.
    */
   private final Object writeReplace() {
      return new ResolvedLazy(this.getValue());
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
