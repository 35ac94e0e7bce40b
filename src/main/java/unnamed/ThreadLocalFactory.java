/*
 * Creates a new ThreadLocal with no initial value, so get returns null on each thread until set.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ThreadLocalFactory {
    public static final <T> ThreadLocal<T> newThreadLocal(Symbol threadLocalInitializer) {
        return new ThreadLocal<T>();
    }
}
