/*
 * Emits a single 0L after a delay on a given scheduler, then completes. Each subscription gets a
 * TimerObserver that is handed to the subscriber first and then scheduled, with the scheduled task
 * stored in the observer so that disposing it can cancel the pending run.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableTimer extends ApiCall<Long> {

    public final SchedulerBase scheduler;
    public final long delay;
    public final TimeUnit unit;

    public ObservableTimer(long delay, TimeUnit unit, SchedulerBase scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super Long> observer) {
        TimerObserver ios = new TimerObserver(observer);
        // onSubscribe comes before scheduling so the subscriber holds a handle before the timer
        // can fire.
        observer.onSubscribe(ios);
        Disposable d = scheduler.scheduleDirect(ios, delay, unit);
        ios.setResource(d);
    }

    public static final class TimerObserver extends AtomicReference<Disposable>
    implements Disposable, Runnable {
        private static final long serialVersionUID = -2809475196591179431L;

        public final Subscriber<? super Long> downstream;

        public TimerObserver(Subscriber<? super Long> downstream) {
            this.downstream = downstream;
        }
        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        // Emits a single 0 and completes, unless disposed first.
        @Override
        public void run() {
            if (!isDisposed()) {
                downstream.onNext(0L);
                // After emitting, the reference no longer holds the scheduled task, so a later
                // dispose does not reach it and isDisposed stays false.
                lazySet(EmptyDisposable.INSTANCE);
                downstream.onComplete();
            }
        }

        public void setResource(Disposable d) {
            DisposableHelper.trySet(this, d);
        }
    }
}
