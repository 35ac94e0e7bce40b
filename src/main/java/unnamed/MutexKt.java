/*
 * Factory helpers for kotlinx Mutex, plus two identity-compared Symbol markers for lock owner
 * states.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class MutexKt {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
    public static final Symbol ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");

    public static final Mutex mutex(boolean locked) {
        return new MutexImpl(locked);
    }

    public static Mutex mutex$default(boolean locked, int mask, Object marker) {
        // Mask bit 1 means "locked" was omitted, so the mutex starts unlocked.
        return mutex((mask & 1) != 0 ? false : locked);
    }

    public static final Symbol getNO_OWNER() {
        return NO_OWNER;
    }
}
