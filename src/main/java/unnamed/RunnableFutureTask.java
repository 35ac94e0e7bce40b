/*
 * Runs the wrapped Runnable on the calling thread and records that thread in runner while it runs.
 * A thrown error is not rethrown; it marks the task CANCELLED and is passed to
 * RxPlugins.reportError.
 */
package unnamed;

public final class RunnableFutureTask extends FutureTaskBase implements Runnable {
   private static final long serialVersionUID = 1811839108042568751L;

   @Override
   public void run() {
      this.runner = Thread.currentThread();

      try {
         this.task.run();
         this.runner = null;
      } catch (Throwable e) {
         this.runner = null;
         this.lazySet(CANCELLED);
         RxPlugins.reportError(e);
      }
   }

   public RunnableFutureTask(Runnable actual) {
      super(actual);
   }
}
