/*
 * Keeps the most recent value and gives it to each new subscriber before any later values, then
 * ends every subscriber with the stored error or a completion. Subscribers sit in a copy-on-write
 * list, which the emit loops walk without the lock; value, done and error are guarded by the
 * instance lock, which subscribeActual, onNext and the start of onError and onComplete take. An
 * InnerSubscriber removes itself from the list when disposed and drops later emissions.
 * Subscribers arriving after termination get the last value only when replayAfterTerminate is set,
 * then the terminal signal.
 */
package unnamed;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A subject that keeps its latest value and gives it first to each new Subscriber (RxJava's BehaviorSubject, which
 * "value" names); the flag says whether Subscribers that come after the end still get that value before it.
 */
public abstract class ValueSubjectBase<T> extends AbstractSubject<T> {
    public final boolean replayAfterTerminate;
    public final CopyOnWriteArrayList<InnerSubscriber<T>> subscribers = new CopyOnWriteArrayList<InnerSubscriber<T>>();
    /**
     * Null until the first onNext, which is why a new subscriber is only given it when non-null.
     */
    public T value;
    public boolean done;
    public Throwable error;

    public ValueSubjectBase(boolean replayAfterTerminate) {
        this.replayAfterTerminate = replayAfterTerminate;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> t) {
        InnerSubscriber<T> is = new InnerSubscriber<T>(t, this);
        // Called before the lock is taken, so a downstream that disposes inside onSubscribe is
        // caught by the check below and is never added.
        t.onSubscribe(is);
        T last;
        synchronized (this) {
            if (is.isDisposed()) {
                return;
            }
            // Added and given the value under the lock, so it misses no later value and gets none twice.
            if (!done) {
                subscribers.add(is);
                if (value != null) {
                    is.emitNext(value);
                }
                return;
            }
            // Terminated: the value is copied under the lock, and the signals are then sent
            // outside it.
            last = value;
        }
        // For example, after onNext(5) and onComplete, a late subscriber with the flag false gets
        // only onComplete; with it true it gets 5 first.
        if (replayAfterTerminate && last != null) {
            t.onNext(last);
        }
        if (error != null) {
            t.onError(error);
        } else {
            t.onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Once terminated, an incoming upstream is disposed at once; before that it is kept as it
        // is.
        if (done) {
            d.dispose();
        }
    }

    @Override
    public synchronized void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Values after termination are dropped silently, unlike a second error.
        if (done) {
            return;
        }
        value = t;
        for (InnerSubscriber<T> s : subscribers) {
            s.emitNext(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        synchronized (this) {
            if (done) {
                // A second terminal error reaches no subscriber and goes to the plugin error
                // handler instead.
                ReactivePlugins.reportError(t);
                return;
            }
            // Both are set under the lock, so subscribeActual never sees done without the error
            // that caused it.
            error = t;
            done = true;
        }
        for (InnerSubscriber<T> s : subscribers) {
            s.emitError(t);
        }
        // Terminated subscribers are dropped; anyone subscribing later takes the done branch of
        // subscribeActual instead of the list.
        subscribers.clear();
    }

    @Override
    public void onComplete() {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
        }
        for (InnerSubscriber<T> s : subscribers) {
            s.emitComplete();
        }
        subscribers.clear();
    }

    /**
     * The boolean is true once disposed; emits are skipped after that.
     */
    public static final class InnerSubscriber<T> extends AtomicBoolean implements Disposable {
        private static final long serialVersionUID = -4257281355014727658L;

        public final Subscriber<? super T> downstream;
        public final ValueSubjectBase<T> parent;

        public InnerSubscriber(Subscriber<? super T> downstream, ValueSubjectBase<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        public void emitNext(T t) {
            // get() true means disposed.
            if (!get()) {
                downstream.onNext(t);
            }
        }

        public void emitError(Throwable t) {
            if (!get()) {
                downstream.onError(t);
            } else {
                // An error that reaches an already-disposed subscriber goes to the plugin handler
                // rather than being lost.
                ReactivePlugins.reportError(t);
            }
        }

        public void emitComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet lets the removal run only once, even if dispose is called repeatedly
            // or from several threads.
            if (compareAndSet(false, true)) {
                parent.subscribers.remove(this);
            }
        }

        public boolean isDisposed() {
            return get();
        }
    }
}
