/*
 * Base for segments of a Kotlin coroutine concurrent linked list, packing a pointer count and a
 * cleaned-slot count into one atomic int. A segment counts as removed when that int equals
 * maxSlots, meaning no pointers remain and every slot is cleaned, unless it is the tail. The
 * subclass supplies maxSlots and the cancellation handling.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

public abstract class CountedSegment<S extends CountedSegment<S>> extends ConcurrentLinkedListNode<S> implements NotCompleted {
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater updater;
    public final long id;
    private volatile int cleanedAndPointers;

    static {
        updater = AtomicIntegerFieldUpdater.newUpdater(CountedSegment.class, "cleanedAndPointers");
    }

    public CountedSegment(long id, S prev, int pointers) {
        super(prev);
        this.id = id;
        // Example: 2 initial pointers give 2 << 16 = 131072, with zero slots cleaned.
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public boolean isRemoved() {
        return this.updater.get(this) == this.maxSlots() && !this.isTail();
    }

    public abstract void onCancellation(int index, Throwable cause, CoroutineContext context);

    public abstract int maxSlots();

    // Pointer count lives in the upper 16 bits; fails once the segment is fully cleaned and not the tail.
    public final boolean tryIncPointers() {
        AtomicIntegerFieldUpdater updater;
        int prev;
        do {
            updater = this.updater;
            prev = updater.get(this);
            if (prev == this.maxSlots() && !this.isTail()) {
                return false;
            }
        } while (!updater.compareAndSet(this, prev, prev + 65536));

        return true;
    }

    public final void incPointers() {
        // Adds 1 to the low half, counting one more cleaned slot; reaching maxSlots means zero
        // pointers and all slots cleaned, so the segment unlinks itself.
        if (this.updater.incrementAndGet(this) == this.maxSlots()) {
            this.remove();
        }
    }

    public final boolean decPointers() {
        // True only when dropping this pointer leaves zero pointers, every slot cleaned and the
        // segment not the tail.
        return this.updater.addAndGet(this, -65536) == this.maxSlots() && !this.isTail();
    }
}
