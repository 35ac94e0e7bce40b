package unnamed;

import io.reactivex.internal.util.NotificationLite;

/**
 * A list that only grows, in linked arrays of a fixed capacity; SerializedObserver keeps the
 * NotificationLite signals here that arrive while another thread is emitting.
 */
public final class NotificationBuffer<T> {
    public final int capacity;
    public final Object[] head;
    public Object[] tail;
    public int offset;

    /**
     * The last slot of each array links to the next array.
     */
    public NotificationBuffer(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(T value) {
        final int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }

    /**
     * Overwrites the first item, so a signal can go before the ones already buffered.
     */
    public void setFirst(T value) {
        head[0] = value;
    }

    /**
     * Replays the buffered signals to the subscriber in order. Returns true once a terminal
     * signal was delivered; the signals after it are not.
     */
    @SuppressWarnings("unchecked")
    public <U> boolean accept(Subscriber<? super U> subscriber) {
        Object[] a = head;
        final int c = capacity;
        while (a != null) {
            for (int i = 0; i < c; i++) {
                Object o = a[i];
                if (o == null) {
                    break;
                }
                if (NotificationLite.isComplete(o)) {
                    subscriber.onComplete();
                    return true;
                } else if (NotificationLite.isError(o)) {
                    subscriber.onError(NotificationLite.getError(o));
                    return true;
                }
                subscriber.onNext((U) NotificationLite.getValue(o));
            }
            a = (Object[]) a[c];
        }
        return false;
    }
}
