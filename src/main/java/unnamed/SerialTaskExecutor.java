/*
 * Keeps a FIFO queue of tasks and a single active slot. Each task gets this executor as its
 * listener, and its finish callback clears the slot and starts the next task. Tasks execute on a
 * one-thread pool.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another; the next starts when the current reports it has finished.
public class SerialTaskExecutor implements SerialTask.TaskListener {
   public final ArrayDeque<SerialTask> queue = new ArrayDeque();
   /**
    * Null means idle; enqueue starts a task only in that state.
    */
   public SerialTask active = null;
   public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue();
   public final ThreadPoolExecutor executor;

   public SerialTaskExecutor() {
      this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);
   }

   @Override
   public void onTaskFinished(SerialTask task) {
      this.active = null;
      this.runNext();
   }

   public final void runNext() {
      // An empty queue leaves active null, so the next enqueue starts work again.
      this.active = this.queue.poll();
      if (this.active != null) {
         this.active.execute(this.executor);
      }

   }

   public void enqueue(SerialTask task) {
      task.setListener(this);
      this.queue.add(task);
      if (this.active == null) {
         this.runNext();
      }

   }
}
