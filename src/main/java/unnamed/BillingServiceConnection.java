/*
 * On connect, converts the service binder with InAppPurchaseEventManager.asInterface and stores
 * the result as BillingManager's shared billing object, which the purchase restore calls then
 * read. Disconnecting leaves the stored object unchanged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.facebook.FacebookSdk;
import com.facebook.appevents.iap.InAppPurchaseEventManager;

public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        InAppPurchaseEventManager billingServiceHelper;
        BillingManager billingManager = BillingManager.INSTANCE;
        billingServiceHelper = InAppPurchaseEventManager.INSTANCE;
        BillingManager.setBillingObject(InAppPurchaseEventManager.asInterface(FacebookSdk.getApplicationContext(), service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
