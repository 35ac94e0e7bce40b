package unnamed;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy value whose initializer runs at most once: the first caller computes it while holding the
 * lock, every later caller gets that value.
 */
public final class SynchronizedLazy<T> implements ValueHolder2<T>, Serializable {
   public ThunkFunction<? extends T> initializer;
   public volatile Object value;
   // Without a lock of the caller's, the holder locks on itself.
   public final Object lock;

   public SynchronizedLazy(ThunkFunction<? extends T> initializer, Object lock) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      this.initializer = initializer;
      this.value = UNINITIALIZED_VALUE.INSTANCE;
      this.lock = lock == null ? this : lock;
   }

   // Default-argument overload: bit 1 of mask marks lock as omitted, so null is used.
   public SynchronizedLazy(ThunkFunction<? extends T> initializer, Object lock, int mask, DefaultConstructorMarker marker) {
      this(initializer, (mask & 2) != 0 ? null : lock);
   }

   @Override
   public T getValue() {
      Object current = this.value;
      if (current != UNINITIALIZED_VALUE.INSTANCE) {
         return (T) current;
      }
      synchronized (this.lock) {
         // Another thread may have finished the initializer while this one waited for the lock.
         Object again = this.value;
         if (again != UNINITIALIZED_VALUE.INSTANCE) {
            return (T) again;
         }
         ThunkFunction<? extends T> function = this.initializer;
         Intrinsics.checkNotNull(function);
         T newValue = function.invoke();
         this.value = newValue;
         this.initializer = null;
         return newValue;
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
    * Forces initialization, then serializes as a plain resolved holder.
    */
   private final Object writeReplace() {
      return new ResolvedLazy(this.getValue());
   }
}
