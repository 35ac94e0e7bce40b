/*
 * Serializes onNext, onError and onComplete calls from several threads so the downstream
 * subscriber sees them one at a time. A caller that finds no one emitting claims the emitting flag
 * under the lock and calls downstream directly. Callers arriving meanwhile queue their signal, and
 * the emitter drains the queue after its onNext. Once done is set, later items are dropped and
 * late errors go to RxPlugins.reportError.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;

public final class SerializedObserver<T> implements Subscriber<T>, Disposable {

    public final Subscriber<? super T> downstream;
    public final boolean delayError;
    public Disposable upstream;
    public boolean emitting;
    /**
     * Holds signals that arrived while another thread was emitting. It is created lazily with
     * capacity 4 and detached on each drain pass.
     */
    public NotificationBuffer<Object> queue;
    /**
     * Volatile so the unlocked fast-path checks see a terminal signal; each check is repeated
     * under the lock.
     */
    public volatile boolean done;

    public SerializedObserver(Subscriber<? super T> subscriber) {
        this(subscriber, false);
    }

    public SerializedObserver(Subscriber<? super T> subscriber, boolean delayError) {
        this.downstream = subscriber;
        this.delayError = delayError;
    }

    /**
     * Takes the whole pending buffer under the lock and replays it outside the lock. It stops when
     * no buffer remains, clearing emitting. It also stops when accept returns true, which leaves
     * emitting set so nothing more is delivered.
     */
    public void drainLoop() {
        NotificationBuffer<Object> notificationBuffer;
        do {
            synchronized (this) {
                notificationBuffer = this.queue;
                if (notificationBuffer == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
        } while (!notificationBuffer.accept(this.downstream));
    }

    @Override // unnamed.Disposable
    public void dispose() {
        this.upstream.dispose();
    }

    @Override // unnamed.Subscriber
    public void onComplete() {
        if (this.done) {
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            // Another thread is delivering, so completion waits behind its queued items and done
            // stays false here.
            if (this.emitting) {
                NotificationBuffer<Object> notificationBuffer = this.queue;
                if (notificationBuffer == null) {
                    notificationBuffer = new NotificationBuffer<>(4);
                    this.queue = notificationBuffer;
                }
                notificationBuffer.add(NotificationLite.complete());
                return;
            }
            this.done = true;
            this.emitting = true;
        }
        this.downstream.onComplete();
    }

    @Override // unnamed.Subscriber
    public void onError(Throwable th) {
        if (this.done) {
            RxPlugins.reportError(th);
            return;
        }
        boolean alreadyDone = true;
        synchronized (this) {
            if (!this.done) {
                if (this.emitting) {
                    // done is set at once so later signals are dropped, although the error itself
                    // is only queued.
                    this.done = true;
                    NotificationBuffer<Object> notificationBuffer = this.queue;
                    if (notificationBuffer == null) {
                        notificationBuffer = new NotificationBuffer<>(4);
                        this.queue = notificationBuffer;
                    }
                    Object error = NotificationLite.error(th);
                    // With delayError the error is appended after the queued items; otherwise it
                    // is passed to setFirst.
                    if (this.delayError) {
                        notificationBuffer.add(error);
                    } else {
                        notificationBuffer.setFirst(error);
                    }
                    return;
                }
                this.done = true;
                this.emitting = true;
                alreadyDone = false;
            }
        }
        // alreadyDone stays true only when another thread finished between the unlocked check and
        // the lock.
        if (alreadyDone) {
            RxPlugins.reportError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override // unnamed.Subscriber
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        // A null item disposes upstream and becomes an error instead of being forwarded.
        if (t == null) {
            this.upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (this.done) {
                return;
            }
            if (this.emitting) {
                NotificationBuffer<Object> notificationBuffer = this.queue;
                if (notificationBuffer == null) {
                    notificationBuffer = new NotificationBuffer<>(4);
                    this.queue = notificationBuffer;
                }
                notificationBuffer.add(NotificationLite.next(t));
                return;
            }
            this.emitting = true;
        }
        this.downstream.onNext(t);
        drainLoop();
    }

    @Override // unnamed.Subscriber
    public void onSubscribe(Disposable disposable) {
        // Only a valid first upstream is kept and announced downstream, with this wrapper as the
        // handle.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
