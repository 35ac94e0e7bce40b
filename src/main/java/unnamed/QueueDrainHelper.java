/*
 * Helpers for a queue-drain loop. drainLoop polls items from a queue and passes each one to the
 * QueueDrain's accept. Between items it calls checkTerminated, which ends the stream on cancel,
 * error or completion. The QueueDrain's counter lets a single drain pass also cover requests that
 * arrive while it runs.
 */
package unnamed;

public final class QueueDrainHelper {

    /**
     * Returns true when the stream has ended. On cancel the queue is cleared. With bl true, an
     * error or completion waits until the queue is empty. With bl false, an error is sent at once
     * and queued items are dropped.
     */
    public static <T, U> boolean checkTerminated(boolean done, boolean empty, Subscriber<?> voucher, boolean bl, ElementQueue<?> shape, Disposable disposable, QueueDrain<T, U> queueDrain) {
        if (queueDrain.isCancelled()) {
            shape.clear();
            disposable.dispose();
            return true;
        }

        if (done) {
            if (bl) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }

                    Throwable throwable = queueDrain.getError();
                    if (throwable != null) {
                        voucher.onError(throwable);
                    } else {
                        voucher.onComplete();
                    }

                    return true;
                }
            } else {
                Throwable throwable = queueDrain.getError();
                if (throwable != null) {
                    shape.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    voucher.onError(throwable);
                    return true;
                }

                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }

                    voucher.onComplete();
                    return true;
                }
            }
        }

        return false;
    }

    public static <T> ElementQueue<T> createQueue(int n2) {
        // A negative size selects the unbounded queue, e.g. -16 gives SpscLinkedArrayQueue(16).
        if (n2 < 0) {
            return new SpscLinkedArrayQueue<T>(-n2);
        }
        // A non-negative size gives a fixed-capacity queue of exactly n2 slots.
        return new BoundedQueue<T>(n2);
    }

    // Emits queued items until the stream terminates or no more drain requests are pending.
    public static <T, U> void drainLoop(Pollable<T> queue, Subscriber<? super U> subscriber, boolean bl, Disposable disposable, QueueDrain<T, U> queueDrain) {
        // One unit of pending drain work is held on entry.
        int missed = 1;

        while (!QueueDrainHelper.checkTerminated(queueDrain.isDone(), queue.isEmpty(), subscriber, bl, queue, disposable, queueDrain)) {
            while (true) {
                // done is read before polling: if it was already true and poll then finds nothing,
                // no item can still be on its way.
                boolean upstreamDone = queueDrain.isDone();
                T v = queue.poll();
                boolean empty = v == null;
                if (QueueDrainHelper.checkTerminated(upstreamDone, empty, subscriber, bl, queue, disposable, queueDrain)) {
                    return;
                }
                if (empty) {
                    // Subtracts the work already handled. E.g. with missed 1 and one extra request
                    // arriving, the counter goes from 2 to 1. The loop then repeats, and the next
                    // pass brings it to 0 and exits.
                    missed = queueDrain.addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                    break;
                }

                queueDrain.accept(subscriber, v);
            }
        }
    }
}
