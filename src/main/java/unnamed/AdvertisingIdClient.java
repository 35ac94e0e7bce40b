/*
 * Reads the Google advertising id and its limit-ad-tracking flag by binding to the Play services
 * identifier service and making two raw Binder transactions on it. getAdvertisingInfo first checks
 * that it is off the main thread and that the Play Store package is installed. It then binds with
 * an AdIdConnection, waits for the binder that connection delivers, and wraps it in AdIdInterface
 * to make both calls, returning the answers in an AdIdInfo. On a main-thread call, a missing
 * package or a failed call, it sets is_save_adid to true and adid to an empty string in
 * SolarEnginePrefs before throwing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class AdvertisingIdClient {
   public static AdIdInfo getAdvertisingInfo(Context context, long timeoutInMs) throws PackageManager.NameNotFoundException, RemoteException, IOException, InterruptedException{
      // Waiting for the binder can block for up to timeoutInMs, so main-thread callers are refused
      // before anything is bound.
      if (Looper.myLooper() == Looper.getMainLooper()) {
         SolarEnginePrefs.putBoolean("is_save_adid", true);
         SolarEnginePrefs.putString("adid", "");
         throw new IllegalStateException("Google Play Services info can't be accessed from the main thread");
      } else {
         try {
            // Only the presence of the Play Store package is checked; NameNotFoundException or any
            // other failure here is rethrown after the prefs are written.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
         } catch (Exception e) {
            SolarEnginePrefs.putBoolean("is_save_adid", true);
            SolarEnginePrefs.putString("adid", "");
            throw e;
         }

         AdIdConnection conn = new AdIdConnection(timeoutInMs);
         Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
         intent.setPackage("com.google.android.gms");

         // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed; a refused bind
         // throws IOException without writing the prefs.
         if (!context.bindService(intent, conn, 1)) {
            throw new IOException("Google Play connection failed");
         }

         try {
            // The id is read before the tracking flag, both over the same binder, and an exception
            // from either call is rethrown after the prefs update.
            AdIdInterface service = new AdIdInterface(conn.takeBinder());
            return new AdIdInfo(service.getId(), service.isLimitAdTrackingEnabled(true));
         } catch (Exception e) {
            SolarEnginePrefs.putBoolean("is_save_adid", true);
            SolarEnginePrefs.putString("adid", "");
            throw e;
         } finally {
            // Runs only once bindService has returned true, so the connection is released whether
            // the calls succeed or throw.
            context.unbindService(conn);
         }
      }
   }

   public static final class AdIdConnection implements ServiceConnection {
      public boolean consumed = false;
      /**
       * Capacity 1 hands a single binder from the connection callback to the thread waiting in
       * takeBinder.
       */
      public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
      public long timeoutMillis = 0;

      public AdIdConnection(long paramTimeoutMillis) {
         this.timeoutMillis = paramTimeoutMillis;
      }

      // The binder can be taken only once; returns null if it does not arrive in time
      public IBinder takeBinder() throws InterruptedException {
         if (this.consumed) {
            throw new IllegalStateException();
         } else {
            this.consumed = true;
            return this.binderQueue.poll(this.timeoutMillis, TimeUnit.MILLISECONDS);
         }
      }

      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
         try {
            // put blocks only if a binder is already queued; if it is interrupted while waiting,
            // this binder is dropped.
            this.binderQueue.put(service);
         } catch (InterruptedException e) {
         }
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
      }
   }

   public static final class AdIdInterface implements IInterface {
      public IBinder binder;

      public AdIdInterface(IBinder b) {
         this.binder = b;
      }

      @Override
      public IBinder asBinder() {
         return this.binder;
      }

      // Transaction 1 returns the advertising id
      public String getId() throws RemoteException {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         try {
            // Each request starts with the service's interface descriptor, which the remote side
            // checks before reading any arguments.
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            this.binder.transact(1, data, reply, 0);
            // readException rethrows an exception the service wrote into the reply, so the string
            // is read only after a successful call.
            reply.readException();
            return reply.readString();
         } finally {
            reply.recycle();
            data.recycle();
         }
      }

      // Transaction 2; returns the service's boolean reply, true when ad tracking is limited
      public Boolean isLimitAdTrackingEnabled(boolean value) throws RemoteException {
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();

         Boolean replyValue;
         try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // The boolean argument goes over as an int, e.g. true is sent as 1 and false as 0.
            data.writeInt(value ? 1 : 0);
            this.binder.transact(2, data, reply, 0);
            reply.readException();
            // Any non-zero reply counts as true, e.g. 1 gives true and 0 gives false.
            replyValue = reply.readInt() != 0;
         } finally {
            // Recycling in finally returns both parcels to the pool even when the transaction
            // throws.
            reply.recycle();
            data.recycle();
         }

         return replyValue;
      }
   }

   /**
    * Result holder. limitAdTracking holds the reply of transaction 2.
    */
   public static final class AdIdInfo {
      public final String advertisingId;
      public final Boolean limitAdTracking;

      public AdIdInfo(String adId, Boolean isLAT) {
         this.advertisingId = adId;
         this.limitAdTracking = isLAT;
      }

      public String getAdvertisingId() {
         return this.advertisingId;
      }

      public Boolean getLimitAdTracking() {
         return this.limitAdTracking;
      }
   }
}
