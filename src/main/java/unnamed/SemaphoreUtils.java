package unnamed;

import kotlinx.coroutines.internal.Symbol;

/**
 * Constants of the semaphore segments: how many slots each segment holds (system property
 * kotlinx.coroutines.semaphore.segmentSize, 16 by default) and the marker of a cancelled
 * slot.
 */
public final class SemaphoreUtils {
    private static final int SEGMENT_SIZE = PropertyUtilsKt.parseInt$default("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12, null);
    private static final Symbol CANCELLED = new Symbol("CANCELLED");

    public static int slotCount() {
        return SEGMENT_SIZE;
    }

    public static Symbol cancelledSlot() {
        return CANCELLED;
    }
}
