/*
 * Creates lazy value holders: the mode picks a synchronized, publication-style or unsynchronized
 * holder, and the one-argument form always uses the synchronized one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class LazyKt {

    public static final <T> ValueHolder2<T> lazy(SafetyMode mode, ThunkFunction<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazy<>(initializer, null, 2, null);
            case PUBLICATION:
                return new SafeLazy<>(initializer);
            case NONE:
                return new LazyValue<>(initializer);
            default:
                // Reached only for a mode value outside the three cases handled.
                throw new ConfigurationException();
        }
    }

    /**
     * Gives the same holder as lazy(SYNCHRONIZED, initializer).
     */
    public static final <T> ValueHolder2<T> lazy(ThunkFunction<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return new SynchronizedLazy<>(initializer, null, 2, null);
    }

}
