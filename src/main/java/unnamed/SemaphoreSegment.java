package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

/**
 * Segment holding a fixed number of semaphore slots.
 */
public final class SemaphoreSegment extends CountedSegment<SemaphoreSegment> {
    /**
     * Holds one entry per slot, sized by the same count that maxSlots reports.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray<>(SemaphoreUtils.slotCount());

    @Override
    public int maxSlots() {
        return SemaphoreUtils.slotCount();
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        // Overwrites the cancelled waiter's slot with the cancelled marker before incPointers
        // counts the slot as cleaned.
        getSlots().set(index, SemaphoreUtils.cancelledSlot());
        incPointers();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
