/*
 * Hands out workers that reuse single-threaded executors. createWorker wraps the current
 * EvictorTask pool in an EventLoopWorker, which takes an idle CachedWorker from the pool's queue
 * or builds a new one. Disposing the EventLoopWorker cancels its tasks and queues the CachedWorker
 * again, stamped with an expiration of now plus the keep-alive. An evictor thread periodically
 * drops queued workers whose stamp has passed. The pool reference starts at a shut-down
 * placeholder, and startEvictor swaps in a live pool only while that placeholder is still in
 * place.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedThreadScheduler extends SchedulerBase {
    public static final CachedWorker SHUTDOWN_WORKER_POOL;
    public static final EvictorTask EXPIRED_POOL;
    public static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.SECONDS;
    /**
     * Read from the system property rx2.io-keep-alive-time, defaulting to 60, and interpreted in
     * KEEP_ALIVE_UNIT (seconds).
     */
    public static final long KEEP_ALIVE_TIME = Long.getLong("rx2.io-keep-alive-time", 60).longValue();
    public static final NamedThreadFactory WORKER_THREAD_FACTORY;
    public static final NamedThreadFactory EVICTOR_THREAD_FACTORY;
    public final ThreadFactory threadFactory;
    /**
     * Holds EXPIRED_POOL until startEvictor replaces it; createWorker binds each new worker to
     * whatever pool is current at that moment.
     */
    public final AtomicReference<EvictorTask > pool;
    public static final class CachedWorker extends ScheduledExecutorWorker {
        /**
         * A System.nanoTime-based deadline written by releaseWorker; it stays 0 until the worker
         * is first released.
         */
        public long expirationTime = 0;

        public CachedWorker(ThreadFactory factory) {
            super(factory);
        }

        public long getExpirationTime() {
            return this.expirationTime;
        }

        public void setExpirationTime(long expirationTime) {
            this.expirationTime = expirationTime;
        }
    }

    public static final class EvictorTask implements Runnable {
        public final long keepAliveNanos;
        public final ConcurrentLinkedQueue<CachedWorker> expiringWorkers;
        public final DisposableGroup allWorkers = new DisposableGroup();
        public final ThreadFactory threadFactory;
        public final ScheduledExecutorService evictorService;
        public final Future<?> evictorTask;
        public EvictorTask(long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
            // A null unit gives a zero keep-alive and, below, no evictor thread or task;
            // EXPIRED_POOL is built this way.
            this.keepAliveNanos = unit != null ? unit.toNanos(keepAliveTime) : 0L;
            this.expiringWorkers = new ConcurrentLinkedQueue<>();
            this.threadFactory = threadFactory;
            ScheduledFuture<?> evictorTaskNonFinal = null;
            ScheduledExecutorService evictorServiceNonFinal = null;
            if (unit != null) {
                evictorServiceNonFinal = Executors.newScheduledThreadPool(1, CachedThreadScheduler.EVICTOR_THREAD_FACTORY);
                // The first eviction runs one keep-alive after construction, and each later one
                // runs a keep-alive after the previous run ends; 60 seconds becomes 60000000000
                // ns.
                evictorTaskNonFinal = evictorServiceNonFinal.scheduleWithFixedDelay(this, this.keepAliveNanos, this.keepAliveNanos, TimeUnit.NANOSECONDS);
            }
            this.evictorService = evictorServiceNonFinal;
            this.evictorTask = evictorTaskNonFinal;
        }

        @Override
        public void run() {
            evictExpiredWorkers();
        }

        /**
         * Workers are appended in release order with the same keep-alive, so deadlines mostly rise
         * along the queue, and the scan stops at the first unexpired one. If remove returns false,
         * acquireWorker already polled that worker, so it stays in allWorkers.
         */
        public void evictExpiredWorkers() {
            if (!this.expiringWorkers.isEmpty()) {
                long currentNanos = nowNanos();
                for (CachedWorker cw : this.expiringWorkers) {
                    if (cw.getExpirationTime() <= currentNanos) {
                        if (this.expiringWorkers.remove(cw)) allWorkers.remove(cw);
                    } else {
                        return;
                    }
                }
            }
        }

        public long nowNanos() {
            return System.nanoTime();
        }

        /**
         * A disposed pool returns the shared, already disposed SHUTDOWN_WORKER_POOL. The loop
         * retries because poll can yield null when another thread takes the last worker between
         * isEmpty and poll. A new worker is added to allWorkers so that shutdown disposes it too.
         */
        public CachedWorker acquireWorker() {
            if (this.allWorkers.isDisposed()) {
                return CachedThreadScheduler.SHUTDOWN_WORKER_POOL;
            }
            while (!this.expiringWorkers.isEmpty()) {
                CachedWorker cached = this.expiringWorkers.poll();
                if (cached != null) {
                    return cached;
                }
            }
            CachedWorker w = new CachedWorker(this.threadFactory);
            allWorkers.add(w);
            return w;
        }

        public void releaseWorker(CachedWorker w) {
            // Released at time t with a 60-second keep-alive, the worker expires at t +
            // 60000000000 ns and can be reused by acquireWorker until then.
            w.setExpirationTime(nowNanos() + this.keepAliveNanos);

            this.expiringWorkers.offer(w);
        }

        /**
         * The evictor fields are null for a pool built with a null unit, so only the worker group
         * is disposed in that case.
         */
        public void shutdown() {
            allWorkers.dispose();
            if (evictorTask != null) {
                evictorTask.cancel(true);
            }
            if (evictorService != null) {
                evictorService.shutdownNow();
            }
        }
    }

    public static final class EventLoopWorker extends SchedulerBase.WorkerBase {
        public final AtomicBoolean disposed = new AtomicBoolean();
        public final EvictorTask pool;
        public final DisposableGroup tasks;
        public final CachedWorker threadWorker;

        public EventLoopWorker(EvictorTask pool) {
            this.pool = pool;
            this.tasks = new DisposableGroup();
            this.threadWorker = pool.acquireWorker();
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
            if (this.tasks.isDisposed()) {
                return EmptyDisposable.INSTANCE;
            }
            // The task is registered in this worker's own group, so disposing the EventLoopWorker
            // cancels everything it scheduled.
            return this.threadWorker.scheduleTask(action, delayTime, unit, this.tasks);
        }

        @Override
        public void dispose() {
            // The compare-and-set lets only the first dispose call return the thread worker to the
            // pool, even under repeated or concurrent calls.
            if (this.disposed.compareAndSet(false, true)) {
                this.tasks.dispose();
                this.pool.releaseWorker(this.threadWorker);
            }
        }
    }

    static {
        SHUTDOWN_WORKER_POOL = new CachedWorker(new NamedThreadFactory("RxCachedThreadSchedulerShutdown"));
        // Disposed before any use; acquireWorker hands it out whenever its pool has been shut
        // down.
        SHUTDOWN_WORKER_POOL.dispose();
        // The priority is clamped to the range 1 to 10, defaulting to 5; 15 becomes 10 and 0
        // becomes 1.
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", 5).intValue()));
        WORKER_THREAD_FACTORY = new NamedThreadFactory("RxCachedThreadScheduler", priority);
        EVICTOR_THREAD_FACTORY = new NamedThreadFactory("RxCachedWorkerPoolEvictor", priority);
        // Placeholder pool that is shut down right away and replaced once the evictor starts
        EXPIRED_POOL = new EvictorTask(0, null, WORKER_THREAD_FACTORY);
        EXPIRED_POOL.shutdown();
    }

    public CachedThreadScheduler() {
        this(WORKER_THREAD_FACTORY);
    }

    public CachedThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
        this.pool = new AtomicReference<>(EXPIRED_POOL);
        startEvictor();
    }

    public void startEvictor() {
        EvictorTask next = new EvictorTask(KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT, this.threadFactory);
        // This succeeds only while the placeholder is still set; otherwise the new pool is shut
        // down so that its evictor thread stops.
        if (!this.pool.compareAndSet(EXPIRED_POOL, next)) {
            next.shutdown();
        }
    }

    @Override
    public SchedulerBase.WorkerBase createWorker() {
        // Against EXPIRED_POOL, whose group is already disposed, the worker would receive
        // SHUTDOWN_WORKER_POOL.
        return new EventLoopWorker(this.pool.get());
    }
}
