/*
 * Collects all upstream items into one container and emits it once. For each subscriber,
 * initialSupplier creates a fresh container, the collector folds every item into it, and
 * onComplete sends the container followed by completion; an empty source therefore emits the
 * untouched initial value. A supplier that throws or returns null errors the subscriber through
 * EmptyDisposable.error without subscribing to the source. The done flag makes termination
 * one-shot.
 */
package unnamed;

import io.reactivex.functions.BiConsumer;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ObservableCollectWithInitial<T, U> extends MappedSource<T,U> {

    public final Callable<? extends U> initialSupplier;

    public final BiConsumer<? super U, ? super T> collector;


    public ObservableCollectWithInitial(ObservableSource<T> source, Callable<? extends U>initialSupplier,
            BiConsumer<? super U, ? super T> collector) {
        super(source);
        this.initialSupplier = initialSupplier;
        this.collector = collector;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> observer) {

        U initialValue;

        try {
            initialValue = ObjectHelper.requireNonNull(initialSupplier.call(), "The initialSupplier returned a null value");
        } catch (Throwable ex) {
            EmptyDisposable.error(ex, observer);
            return;
        }

        source.subscribe(new CollectObserver<T, U>(observer, initialValue, collector));
    }


    public static final class CollectObserver<T, U> implements Subscriber<T>, Disposable {
        public final Subscriber<? super U> downstream;

        public final BiConsumer<? super U, ? super T> collector;

        public final U u;

        public Disposable upstream;

        public boolean done;

        public CollectObserver(Subscriber<? super U> actual, U u, BiConsumer<? super U, ? super T> collector) {
            this.downstream = actual;
            this.collector = collector;
            this.u = u;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            try {
                collector.accept(u, t);
            } catch (Throwable ex) {
                // Upstream is disposed before the error goes out, and onError sets done, so items
                // still arriving are ignored.
                upstream.dispose();
                onError(ex);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after termination cannot be delivered again, so it goes to the global
                // handler.
                ReactivePlugins.reportError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            // The container is emitted as-is; since it is created per subscription, subscribers
            // never share it.
            downstream.onNext(u);
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
