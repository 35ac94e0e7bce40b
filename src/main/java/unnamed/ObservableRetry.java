/*
 * Resubscribes to the source after an error while retries remain and the predicate accepts that
 * error; otherwise the error goes downstream. One SequentialDisposable is given to downstream
 * first and then receives each new upstream, and a disposed arbiter stops resubscription. The
 * observer doubles as an AtomicInteger counter, which turns resubscribes requested during a
 * running subscribe into loop passes instead of nested calls.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetry<T> extends MappedSource<T, T> {
    public final Predicate2<? super Throwable> predicate;
    public final long count;

    public ObservableRetry(ApiCall<T> source, long count, Predicate2<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        SequentialDisposable sd = new SequentialDisposable();
        observer.onSubscribe(sd);

        RetryObserver<T> rs = new RetryObserver<>(observer, count, predicate, sd, source);
        rs.subscribeNext();
    }

    public static final class RetryObserver<T> extends AtomicInteger implements Subscriber<T> {

        private static final long serialVersionUID = -7098360935104053232L;

        public final Subscriber<? super T> downstream;

        public final SequentialDisposable arbiter;

        public final ObservableSource<? extends T> source;

        public final Predicate2<? super Throwable> predicate;

        /**
         * Number of retries left; Long.MAX_VALUE is never decremented, so it allows unlimited
         * retries.
         */
        public long remaining;

        public RetryObserver(Subscriber<? super T> downstream, long count, Predicate2<? super Throwable> predicate, SequentialDisposable arbiter, ObservableSource<? extends T> source) {
            this.downstream = downstream;
            this.arbiter = arbiter;
            this.source = source;
            this.predicate = predicate;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(Disposable d) {
            arbiter.replaceResource(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // With count 2, the first error sees 2 and leaves 1, and the second sees 1 and leaves
            // 0; both resubscribe. The third error sees 0 and is delivered.
            long r = remaining;
            if (r != Long.MAX_VALUE) {
                remaining = r - 1;
            }
            if (r == 0) {
                downstream.onError(t);
            } else {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // A predicate failure is reported together with the original error, after
                    // throwIfFatal lets fatal errors escape.
                    downstream.onError(new CompositeException(t, ex));
                    return;
                }

                if (!b) {
                    downstream.onError(t);
                    return;
                }

                subscribeNext();
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        public void subscribeNext() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just bump
            // it. Each pass subtracts the requests it has covered, so one extra request during
            // subscribe leaves 1 and the loop subscribes again.
            if (getAndIncrement() == 0) {
                int missed = 1;
                for (; ; ) {

                    if (arbiter.isDisposed()) {
                        return;
                    }

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }
}
