/*
 * Computes a value on first use and caches it. getValue runs the initializer once, stores the
 * result and drops the initializer, with UNINITIALIZED_VALUE marking the not-yet-computed state.
 * Serialization writes a ResolvedLazy holding the computed value instead of this object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.UNINITIALIZED_VALUE;

public final class LazyValue<T> implements ValueHolder2<T>, Serializable {
     public ThunkFunction<? extends T> initializer;
     public Object value;

    public LazyValue(ThunkFunction<? extends T> initializer) {
       super();
       Intrinsics.checkNotNullParameter(initializer, "initializer");
       this.initializer = initializer;
       this.value = UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
       if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
          ThunkFunction<? extends T> function = this.initializer;
          Intrinsics.checkNotNull(function);
          this.value = function.invoke();
          // Nulling the initializer releases whatever it captured; later calls return the cached
          // value without touching it.
          this.initializer = null;
       }

       return (T) this.value;
    }

    /**
     * writeReplace calls getValue, so serializing an unread instance runs the initializer first.
     */
    private final Object writeReplace() {
       return new ResolvedLazy(this.getValue());
    }

    public boolean isInitialized() {
       return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public String toString() {
       // Checks isInitialized first so that printing never triggers the computation.
       return this.isInitialized() ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }
 }
