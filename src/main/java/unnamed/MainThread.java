/*
 * Schedules runnables on the Android main looper, immediately or after a delay in milliseconds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delay);
    }
}
