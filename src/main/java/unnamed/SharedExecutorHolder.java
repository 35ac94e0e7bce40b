/*
 * Holds one lazily built thread pool shared by callers. Also holds a logger adapter that forwards
 * store messages to the SdkManager logger under a fixed tag.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SharedExecutorHolder {
   /**
    * volatile lets the unlocked first check see only a fully built pool.
    */
   public static volatile Executor executor;
   public static KvStore.FastKVLogger logger = new KvStore.FastKVLogger() {
      @Override
      public void error(String s, Exception exception) {
         SdkManager.getInstance().getLogger().error("SolarEngineSDK.FastKVConfig", s, exception);
      }

      @Override
      public void warn(String s, Exception exception) {
         // Warnings are written with the error method, the same as errors.
         SdkManager.getInstance().getLogger().error("SolarEngineSDK.FastKVConfig", s, exception);
      }

      @Override
      public void info(String s, String v) {
         // The message and value are joined with a colon, so "load" and "ok" give "load:ok".
         SdkManager.getInstance().getLogger().info("SolarEngineSDK.FastKVConfig", s + ":" + v);
      }
   };

   // Lazily creates the shared executor with double-checked locking.
   public static Executor getExecutor() {
      if (executor == null) {
         synchronized(SharedExecutorHolder.class) {
            if (executor == null) {
               // With an unbounded queue, the pool grows past its core size only when the queue is
               // full, which never happens. Tasks therefore run on one thread despite the maximum
               // of 5.
               ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 5, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
                  @Override
                  public Thread newThread(Runnable r) {
                     Thread thread = new Thread(r, "se_sp_handler");
                     return thread;
                  }
               }, new java.util.concurrent.ThreadPoolExecutor.DiscardPolicy());
               // The single thread ends after one idle second and is created again for the next
               // task.
               threadPoolExecutor.allowCoreThreadTimeOut(true);
               executor = threadPoolExecutor;
            }
         }
      }

      return executor;
   }
}
