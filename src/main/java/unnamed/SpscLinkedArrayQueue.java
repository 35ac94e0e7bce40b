package unnamed;

/**
 * An unbounded queue for one producer and one consumer thread, growing in arrays of the given
 * size (by default AbstractFlowable.bufferSize()).
 */
public final class SpscLinkedArrayQueue<T> implements Pollable<T> {
    public final io.reactivex.internal.queue.SpscLinkedArrayQueue<T> queue;

    public SpscLinkedArrayQueue() {
        this(AbstractFlowable.bufferSize());
    }

    public SpscLinkedArrayQueue(int bufferSize) {
        this.queue = new io.reactivex.internal.queue.SpscLinkedArrayQueue<T>(bufferSize);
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
