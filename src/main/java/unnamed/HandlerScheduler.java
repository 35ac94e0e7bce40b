/*
 * Runs Runnables on an Android Handler's thread after a delay, wrapping each in a HandlerRunnable
 * that is posted as a Message and also serves as the returned Disposable. scheduleDirect posts
 * without any grouping, while each HandlerWorker tags its messages with itself so that its dispose
 * can cancel them all at once and refuse later work. Both paths pass the task through
 * RxPlugins.onScheduleRunnable first and can mark the message asynchronous.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends SchedulerBase {

    /**
     * When true, every posted message is marked asynchronous, so a synchronization barrier on the
     * looper's queue does not hold it back.
     */
    public final boolean async;
    public final Handler handler;




    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }


    @SuppressLint("NewApi")
    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");



        Runnable decoratedRun = RxPlugins.onScheduleRunnable(run);

        HandlerRunnable scheduled = new HandlerRunnable(handler, decoratedRun);

        Message message = Message.obtain(handler, scheduled);
        if (async) {
            message.setAsynchronous(true);
        }

        // The delay is converted to milliseconds, so 2 SECONDS becomes 2000; sendMessageDelayed
        // treats a negative delay as zero.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public WorkerBase createWorker() {
        return new HandlerWorker(handler, async);
    }

    public static final class HandlerWorker extends WorkerBase {
        public final Handler handler;
        public final boolean async;

        public volatile boolean disposed;

        public HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");


            if (disposed) {
                return EmptyDisposable.getInstance();
            }

            Runnable decoratedRun = RxPlugins.onScheduleRunnable(run);



            HandlerRunnable scheduled = new HandlerRunnable(handler, decoratedRun);

            Message message = Message.obtain(handler, scheduled);
            message.obj = this; // Used as token for batch disposal of this worker's runnables.
            if (async) {
                message.setAsynchronous(true);
            }

            handler.sendMessageDelayed(message, unit.toMillis(delay));

            // Rechecked because dispose may run on another thread between the first check and the
            // post; the just-sent callback is then removed so it cannot run after disposal.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return EmptyDisposable.getInstance();
            }

            return scheduled;
        }

        @Override
        public void dispose() {
            // The flag is set before removal so that a concurrent schedule sees it after posting
            // and withdraws its own message.
            disposed = true;
            handler.removeCallbacksAndMessages(this /* token */);
        }

    }

    public static final class HandlerRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public volatile boolean disposed;

        public HandlerRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public void dispose() {
            handler.removeCallbacks(this);
            disposed = true;
        }



        @Override
        public void run() {
            try {
                delegate.run();
            } catch (Throwable t) {
                RxPlugins.reportError(t);
            }
        }
    }
}
