package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An event waiting in a {@link PendingEventQueue} for its subscription. Released instances are
 * kept in a bounded pool and handed out again by obtain.
 */
public final class PendingEvent {
    private static final List<PendingEvent> POOL = new ArrayList<>();

    public Object event;
    public ValueEntry subscription;
    public PendingEvent next;

    private PendingEvent(ValueEntry subscription, Object event) {
        this.subscription = subscription;
        this.event = event;
    }

    public static PendingEvent obtain(ValueEntry subscription, Object event) {
        synchronized (POOL) {
            int size = POOL.size();
            if (size > 0) {
                PendingEvent pending = POOL.remove(size - 1);
                pending.subscription = subscription;
                pending.event = event;
                pending.next = null;
                return pending;
            }
        }
        return new PendingEvent(subscription, event);
    }

    public static void release(PendingEvent pending) {
        pending.subscription = null;
        pending.event = null;
        pending.next = null;
        synchronized (POOL) {
            // The pool stays bounded after a burst of events.
            if (POOL.size() < 10000) {
                POOL.add(pending);
            }
        }
    }
}
