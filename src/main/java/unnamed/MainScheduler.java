/*
 * Supplies the scheduler that posts work to the Android main looper, passing it through
 * SchedulerPlugins once at class load and again on each getMainScheduler call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Holds the scheduler that runs actions on the main thread of the application.
 */
public final class MainScheduler {
    public static final SchedulerBase lazyMainScheduler = SchedulerPlugins.initMainScheduler(
      new Callable<SchedulerBase>() {
          @Override
          public SchedulerBase call() throws Exception {
              return MainHolder.DEFAULT;
          }
      }
    );

    public static SchedulerBase getMainScheduler() {
        return SchedulerPlugins.prepareMainScheduler(lazyMainScheduler);
    }

    public static final class MainHolder {
        /**
         * Nested holder, so the main-looper Handler is built when DEFAULT is first read.
         */
        public static final SchedulerBase DEFAULT
                = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
