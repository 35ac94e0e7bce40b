package unnamed;

import io.reactivex.internal.queue.SpscArrayQueue;

/**
 * A queue for one producer and one consumer thread with room for the given number of items
 * (rounded up to a power of two); offer returns false when it is full.
 */
public final class BoundedQueue<T> implements Pollable<T> {
    public final SpscArrayQueue<T> queue;

    public BoundedQueue(int capacity) {
        this.queue = new SpscArrayQueue<T>(capacity);
    }

    @Override
    public boolean offer(T value) {
        return queue.offer(value);
    }

    @Override
    public T poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
