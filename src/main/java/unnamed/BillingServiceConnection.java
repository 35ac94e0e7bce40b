package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Publishes the bound service as the shared billing object used by the purchase queries.
 */
public final class BillingServiceConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        BillingServiceHelper billingServiceHelper;
        BillingManager billingManager = BillingManager.INSTANCE;
        billingServiceHelper = BillingServiceHelper.INSTANCE;
        BillingManager.setBillingObject(BillingServiceHelper.asBillingObject(AppContextHolder.getApplicationContext(), service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
