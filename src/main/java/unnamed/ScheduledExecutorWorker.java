/*
 * Runs tasks on one ScheduledExecutorService made by ExecutorFactory. Every scheduling path passes
 * the runnable through RxPlugins.onScheduleRunnable, wraps it in a disposable task, submits it at
 * once when the delay is zero or less and otherwise schedules it, then gives the task its Future
 * so disposing the task can cancel it. Rejection by the executor is reported to RxPlugins rather
 * than thrown. The disposed flag stops schedule from accepting work; shutdown lets queued tasks
 * finish, while dispose interrupts them.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends WorkerBase {
   public final ScheduledExecutorService executor;
   /**
    * Volatile so a dispose on one thread is seen by schedule on another.
    */
   public volatile boolean disposed;

   public ScheduledExecutorWorker(ThreadFactory threadFactory) {
      this.executor = ExecutorFactory.create(threadFactory);
   }

   /**
    * Unlike schedule, this path does not check disposed and uses no tracker.
    */
   public Disposable scheduleActual(Runnable run, long delay, TimeUnit unit) {
      ScheduledRunnable task = new ScheduledRunnable(RxPlugins.onScheduleRunnable(run));

      try {
         Future<?> future;
         if (delay <= 0L) {
            future = this.executor.submit(task);
         } else {
            future = this.executor.schedule(task, delay, unit);
         }

         // Without the Future the returned task could not cancel the pending execution.
         task.setFuture(future);
         return task;
      } catch (RejectedExecutionException e) {
         RxPlugins.reportError(e);
         // On rejection the caller gets an already-empty disposable, not the unsubmitted task.
         return EmptyDisposable.INSTANCE;
      }
   }

   @Override
   public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      // After disposal nothing reaches the executor and an empty disposable is returned.
      return this.disposed ? EmptyDisposable.INSTANCE : this.scheduleTask(run, delay, unit, null);
   }

   public ScheduledCallable scheduleTask(Runnable run, long delay, TimeUnit unit, TaskTracker tracker) {
      Runnable decorated = RxPlugins.onScheduleRunnable(run);
      ScheduledCallable task = new ScheduledCallable(decorated, tracker);
      // If the tracker refuses the task, it is returned without ever being submitted.
      if (tracker != null && !tracker.add(task)) {
         return task;
      } else {
         try {
            Future<?> future;
            if (delay <= 0L) {
               future = this.executor.submit((Callable) task);
            } else {
               future = this.executor.schedule((Callable) task, delay, unit);
            }

            task.setFuture(future);
         } catch (RejectedExecutionException e) {
            // A rejected task is removed so the tracker does not keep one that will never run.
            if (tracker != null) {
               tracker.remove(task);
            }

            RxPlugins.reportError(e);
         }

         // The task is returned even when submission was rejected.
         return task;
      }
   }

   public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
      Runnable decorated = RxPlugins.onScheduleRunnable(run);
      RunnableFutureTask periodicTask;
      // A period of zero or less cannot go to scheduleAtFixedRate, which throws
      // IllegalArgumentException for it, so ExecutorRunnable, given the executor itself, is used
      // instead.
      if (period <= 0L) {
         ExecutorRunnable instantTask = new ExecutorRunnable(decorated, this.executor);

         try {
            Future<?> future;
            if (initialDelay <= 0L) {
               future = this.executor.submit(instantTask);
            } else {
               future = this.executor.schedule(instantTask, initialDelay, unit);
            }

            instantTask.setUpstream(future);
            return instantTask;
         } catch (RejectedExecutionException e) {
            RxPlugins.reportError(e);
            return EmptyDisposable.INSTANCE;
         }
      } else {
         periodicTask = new RunnableFutureTask(decorated);

         try {
            Future<?> future = this.executor.scheduleAtFixedRate(periodicTask, initialDelay, period, unit);
            periodicTask.setFuture(future);
            return periodicTask;
         } catch (RejectedExecutionException e) {
            RxPlugins.reportError(e);
            return EmptyDisposable.INSTANCE;
         }
      }
   }

   /**
    * Graceful: queued tasks still run, but no new ones are accepted.
    */
   public void shutdown() {
      if (!this.disposed) {
         this.disposed = true;
         this.executor.shutdown();
      }

   }

   /**
    * Abrupt: shutdownNow interrupts running tasks and drops queued ones.
    */
   @Override
   public void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.executor.shutdownNow();
      }

   }

   @Override
   public Disposable schedule(Runnable run) {
      // A null unit is fine here because a zero delay takes the submit path, which never reads the
      // unit.
      return this.schedule(run, 0L, null);
   }
}
