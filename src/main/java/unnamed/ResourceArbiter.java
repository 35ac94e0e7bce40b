package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A fixed number of Disposable slots that are disposed together.
 */
public final class ResourceArbiter extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public ResourceArbiter(int capacity) {
        super(capacity);
    }

    /**
     * Puts the resource into the slot, disposing the previous one. Once the arbiter is
     * disposed, the resource is disposed instead and false is returned.
     */
    public boolean setResource(int index, Disposable resource) {
        for (;;) {
            Disposable o = get(index);
            if (o == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, o, resource)) {
                if (o != null) {
                    o.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        if (get(0) != DisposableHelper.DISPOSED) {
            int n = length();
            for (int i = 0; i < n; i++) {
                Disposable o = get(i);
                if (o != DisposableHelper.DISPOSED) {
                    o = getAndSet(i, DisposableHelper.DISPOSED);
                    if (o != DisposableHelper.DISPOSED && o != null) {
                        o.dispose();
                    }
                }
            }
        }
    }
}
