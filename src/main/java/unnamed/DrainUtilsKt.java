/*
 * Serializes subscriber signals across threads with a shared AtomicInteger work counter and an
 * ErrorCollector that holds the terminal error; every method has Subscriber and Subscriber2 forms
 * with the same body. drainNext emits only while it owns the counter, and terminal calls raise the
 * counter so that a single thread sends onError or onComplete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrainUtilsKt {
    public static void drainTerminal(Subscriber<?> subscriber, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        // Only the caller that moves the counter from 0 emits; if a drainNext is inside onNext
        // (counter 1), this makes it 2 and that drainNext sends the terminal signal when it
        // releases.
        if (atomicInteger.getAndIncrement() == 0) {
            // A null from terminate leads to completion instead of an error.
            Throwable error = errorCollector.terminate();
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * Same logic for a Subscriber2.
     */
    public static void drainTerminal(Subscriber2<?> subscriber, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable error = errorCollector.terminate();
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void emitError(Subscriber<?> subscriber, Throwable th, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        // When the collector rejects the throwable, it is not sent downstream and goes to
        // RxPlugins.reportError instead.
        if (errorCollector.addThrowable(th)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(errorCollector.terminate());
                return;
            }
            return;
        }
        RxPlugins.reportError(th);
    }

    public static void emitError(Subscriber2<?> subscriber, Throwable th, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (errorCollector.addThrowable(th)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(errorCollector.terminate());
                return;
            }
            return;
        }
        RxPlugins.reportError(th);
    }

    public static <T> void drainNext(Subscriber2<? super T> subscriber, T t, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        // The value is skipped unless the counter is 0; a terminal call leaves the counter nonzero
        // for good, so later values are dropped.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            // A nonzero count after release means a terminal call arrived during onNext, e.g. 1 to
            // 2 and back to 1, so this thread emits it.
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable error = errorCollector.terminate();
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    public static <T> void drainNext(Subscriber<? super T> subscriber, T t, AtomicInteger atomicInteger, ErrorCollector errorCollector) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable error = errorCollector.terminate();
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }
}
