package unnamed;

/**
 * First-in first-out list of {@link PendingEvent}s linked through their next field.
 */
public final class PendingEventQueue {
    private PendingEvent head;
    private PendingEvent tail;

    public synchronized void enqueue(PendingEvent pending) {
        if (pending == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = pending;
            tail = pending;
        } else if (head == null) {
            head = tail = pending;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    /**
     * Returns null when the queue is empty.
     */
    public synchronized PendingEvent poll() {
        PendingEvent pending = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return pending;
    }

    /**
     * Waits up to maxMillisToWait for an event when the queue is empty.
     */
    public synchronized PendingEvent poll(int maxMillisToWait) throws InterruptedException {
        if (head == null) {
            wait(maxMillisToWait);
        }
        return poll();
    }
}
