/*
 * Holds one Disposable at a time in an atomic reference, which can be swapped for another;
 * disposal and the swaps all go through DisposableHelper on this reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SequentialDisposable extends AtomicReference<Disposable> implements Disposable {

    /** Serial version UID. */
    private static final long serialVersionUID = -754898800686245608L;

    public SequentialDisposable() {
        // nothing to do
    }

    public SequentialDisposable(Disposable initialDisposable) {
        // lazySet is an ordered write without a full fence; it is used while the object is still
        // being constructed.
        this.lazySet(initialDisposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    public boolean replaceResource(Disposable disposable) {
        return DisposableHelper.replace(this, disposable);
    }

    public boolean updateResource(Disposable disposable) {
        return DisposableHelper.set(this, disposable);
    }
}
