/*
 * Caches a user ID read lazily from the default shared preferences, behind a read-write lock.
 * initStore loads it once under the write lock, and initStoreAsync runs that load on the analytics
 * executor. getUserId logs a warning and loads synchronously if no load has finished yet, then
 * reads the ID under the read lock.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class UserIdStore {

   public static final UserIdStore INSTANCE = new UserIdStore();
   public static final String TAG;
   public static String userId;
   /**
    * Volatile, so the unlocked checks see a load completed on another thread.
    */
   public static volatile boolean initialized;
   public static final ReentrantReadWriteLock lock;

   public static final String getUserId() {
      if (!initialized) {
         Log.w(TAG, "initStore should have been called before calling setUserID");
         INSTANCE.initStore();
      }

      lock.readLock().lock();

      String id;
      try {
         id = userId;
      } finally {
         lock.readLock().unlock();
      }

      return id;
   }

   public static final void initStoreAsync() {
      if (!initialized) {
         // Repeated calls may queue several loads, but each extra one stops at initStore's locked
         // recheck.
         InternalAppEventsLogger.getAnalyticsExecutor().execute(UserIdStore::initStoreInBackground);
      }
   }

   public final void initStore() {
      if (!initialized) {
         lock.writeLock().lock();

         try {
            // checked again under the write lock, another thread may have loaded it meanwhile
            if (!initialized) {
               // Null when no ID is stored; initialized is set anyway, so preferences are not read
               // again.
               userId = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", (String) null);
               initialized = true;
               return;
            }
         } finally {
            lock.writeLock().unlock();
         }

      }
   }

   public static final void initStoreInBackground() {
      INSTANCE.initStore();
   }

   static {
      TAG = UserIdStore.class.getSimpleName();
      lock = new ReentrantReadWriteLock();
   }
}
