/*
 * Exposes an observable source as a blocking Iterable. Each iterator subscribes lazily on its
 * first hasNext or next, materializes the source into notifications and receives them one at a
 * time through a single-slot queue. The iterator blocks in take until a notification arrives and
 * caches a value until next hands it out. Completion becomes false and an error becomes a thrown
 * exception. Values that arrive while no consumer is waiting are dropped, so the iterator sees
 * values emitted while it is blocked, not every value.
 */
package unnamed;

import io.reactivex.Notification;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockingIterable<T> implements Iterable<T> {

    public final ObservableSource<T> source;

    public BlockingIterable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingItemSubscriber<T> subscriber = new BlockingItemSubscriber<>();
        return new BlockingIterator<>(source, subscriber);
    }

    public static final class BlockingIterator<T> implements Iterator<T> {

        public final ObservableSource<T> source;
        public final BlockingItemSubscriber<T> subscriber;
        public boolean hasMore = true;
        /**
         * Starts true so the first hasNext calls advance; it turns false once a value is cached
         * and true again when next hands that value out.
         */
        public boolean consumed = true;

        public boolean subscribed;
        public T current;
        /**
         * Once set, the error is rethrown by every later hasNext and next call.
         */
        public Throwable error;

        public BlockingIterator(ObservableSource<T> source, BlockingItemSubscriber<T> subscriber) {
            this.source = source;
            this.subscriber = subscriber;
        }
        @Override
        public boolean hasNext() {
            if (error != null) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            if (!hasMore) {
                return false;
            }
            if (!consumed) {
                return true;
            }
            return advance();
        }

        public final boolean advance() {
            if (!subscribed) {
                subscribed = true;
                // Marking the subscriber as waiting before subscribing means a value the source
                // emits synchronously during subscribe is queued rather than dropped.
                subscriber.markWaiting();
                new ObservableMaterialize<T>(source).subscribe(subscriber);
            }
            Notification<T> notif;

            try {
                notif = subscriber.take();
            } catch (InterruptedException ex) {
                // On interruption the upstream subscription is disposed and the exception is
                // stored, so later calls rethrow it.
                subscriber.dispose();
                error = ex;

                throw ExceptionHelper.wrapOrThrow(ex);
            }
            if (notif.isOnNext()) {
                consumed = false;
                current = notif.getValue();
                return true;
            }
            hasMore = false;
            if (!notif.isOnComplete()) {
                error = notif.getError();
                throw ExceptionHelper.wrapOrThrow(error);
            }
            return false;
        }

        @Override
        public T next() {
            if (error != null) {
                throw ExceptionHelper.wrapOrThrow(error);
            }
            if (hasNext()) {
                consumed = true;
                return current;
            }
            throw new NoSuchElementException("No more elements");
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read only iterator");
        }

    }

    public static final class BlockingItemSubscriber<T> extends DisposableObserver<Notification<T>> {
        public final BlockingQueue<Notification<T>> queue;

        public final AtomicInteger waiting;

        public BlockingItemSubscriber() {
            this.queue = new ArrayBlockingQueue<Notification<T>>(1);
            this.waiting = new AtomicInteger();
        }

        @Override
        public void onNext(Notification<T> t) {
            // Only one value is accepted per wait, because getAndSet clears the flag and a second
            // value before the next take is dropped. Terminal notifications are always queued.
            if (waiting.getAndSet(0) == 1 || !t.isOnNext()) {
                Notification<T> prev = t;
                while (!queue.offer(prev)) {
                    // queue is full: drain the waiting item
                    Notification<T> concurrent = queue.poll();
                    // a drained terminal notification is kept in place of the one being offered
                    if (concurrent != null && !concurrent.isOnNext()) {
                        prev = concurrent;
                    }
                }
            }
        }

        @Override
        public void onError(Throwable err) {
            RxPlugins.reportError(err);
        }

        @Override
        public void onComplete() {
            // ignored, has no effect
        }

        public Notification<T> take() throws InterruptedException {
            markWaiting();
            // Lets RxJava's blocking helper reject the call when blocking is not allowed on the
            // current thread.
            BlockingHelper.verifyNonBlocking();
            return queue.take();
        }
        public void markWaiting() {
            waiting.set(1);
        }
    }
}
