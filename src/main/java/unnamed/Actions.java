/*
 * Holds one shared Runnable whose run does nothing, for use where an action is required.
 */
package unnamed;

/**
 * Shared no-op actions.
 */
public final class Actions {
    public static final Runnable EMPTY_RUNNABLE = new Runnable() {
        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    };

    private Actions() {
    }
}
