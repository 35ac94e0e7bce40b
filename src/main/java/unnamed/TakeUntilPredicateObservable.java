/*
 * Passes source items downstream until one matches the predicate. The matching item is still
 * delivered, then upstream is disposed and downstream completes. The done flag stops every later
 * signal, and a predicate that throws ends the stream with that error.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class TakeUntilPredicateObservable<T> extends MappedSource<T, T> {

    public final Predicate2<? super T> predicate;

    public TakeUntilPredicateObservable(ObservableSource<T> source, Predicate2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        source.subscribe(new TakeUntilPredicateObserver<>(t, predicate));

    }

    public static final class TakeUntilPredicateObserver<T> implements Subscriber<T>, Disposable {
        public final Subscriber<? super T> downstream;

        public final Predicate2<? super T> predicate;

        public Disposable upstream;

        public boolean done;

        public TakeUntilPredicateObserver(Subscriber<? super T> actual, Predicate2<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }


        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // The item is sent before it is tested, so the stop item is included. With x > 2
                // and items 1, 2, 3, 4, downstream gets 1, 2, 3 and then completion.
                downstream.onNext(t);

                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // Upstream is disposed before the error is sent, so no further items arrive;
                    // onError then sets done.
                    upstream.dispose();
                    onError(e);
                    return;
                }
                if (b) {
                    done = true;
                    upstream.dispose();
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!done) {
                done = true;
                downstream.onError(e);
            } else {
                // After done, a late error cannot go downstream, so it goes to the global error
                // handler instead.
                RxPlugins.reportError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
