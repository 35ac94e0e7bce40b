/*
 * Holds Disposables in a set that is created lazily and guarded by the group's own lock. Each
 * method first reads the volatile disposed flag so it can skip locking once the group is finished,
 * then checks the flag again inside the lock. remove detaches an item and disposes it, while
 * delete only detaches it. dispose swaps the set out under the lock, then disposes the items after
 * the lock is released.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A set of Disposables that are disposed together. Once the group is disposed, everything added
 * later is disposed at once.
 */
public final class DisposableGroup implements Disposable, TaskTracker {
    /**
     * Null until the first add and again after dispose.
     */
    public HashSet<Disposable> resources;
    public volatile boolean disposed;

    @Override
    public boolean add(Disposable d) {
        if (d == null) throw new NullPointerException("d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new HashSet<>();
                    }
                    resources.add(d);
                    return true;
                }
            }
        }
        // Reached only once the group is disposed, so the item is disposed instead of being
        // stored.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        if (d == null) throw new NullPointerException("d is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            // A null set means nothing has been added yet.
            if (disposed || resources == null) {
                return false;
            }
            return resources.remove(d);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            // The copy lets the items be disposed outside the lock.
            toDispose = resources == null ? null : new ArrayList<>(resources);
            resources = null;
        }
        if (toDispose == null) {
            return;
        }
        // Every item is disposed even if one of them throws; the first error is rethrown.
        RuntimeException first = null;
        for (Disposable d : toDispose) {
            try {
                d.dispose();
            } catch (RuntimeException e) {
                if (first == null) first = e;
            }
        }
        if (first != null) throw first;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
