package unnamed;

import io.reactivex.exceptions.ProtocolViolationException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a Disposable held in an AtomicReference. DISPOSED marks a slot whose owner has
 * been disposed: whatever is stored into it afterwards is disposed at once.
 */
public enum DisposableHelper implements Disposable {
    DISPOSED;

    public static boolean isDisposed(Disposable d) {
        return d == DISPOSED;
    }

    /**
     * Stores d, disposing the Disposable it replaces. Returns false (and disposes d) if the slot
     * was disposed.
     */
    public static boolean set(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    /**
     * Stores d only into an empty slot. Otherwise d is disposed, and a slot that was not disposed
     * is reported as a protocol violation.
     */
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (d == null) throw new NullPointerException("d is null");
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /**
     * Like set, but the replaced Disposable is not disposed.
     */
    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        for (;;) {
            Disposable current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    /**
     * Marks the slot DISPOSED and disposes what it held. Returns true for the call that did it.
     */
    public static boolean dispose(AtomicReference<Disposable> field) {
        Disposable current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For a plain upstream field: next is accepted only if it is not null and nothing is stored
     * yet; a second one is disposed and reported.
     */
    public static boolean validate(Disposable current, Disposable next) {
        if (next == null) {
            RxPlugins.reportError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            reportDisposableSet();
            return false;
        }
        return true;
    }

    public static void reportDisposableSet() {
        RxPlugins.reportError(new ProtocolViolationException("Disposable already set!"));
    }

    /**
     * Stores d only into an empty slot; into a disposed slot it is disposed, otherwise left alone.
     */
    public static boolean trySet(AtomicReference<Disposable> field, Disposable d) {
        if (!field.compareAndSet(null, d)) {
            if (field.get() == DISPOSED) {
                d.dispose();
            }
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {
        // the marker itself holds nothing
    }
}
