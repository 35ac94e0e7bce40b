/*
 * Activity lifecycle hooks that re-read the device's purchases and pass them to BillingManager for
 * purchase logging. Each time an activity resumes, restorePurchases runs on the SDK executor and
 * processes in-app purchases, then subscriptions. When the billing proxy activity stops,
 * retryRestorePurchases re-reads in-app purchases and falls back to purchase history. Both pass
 * whatever billing object BillingManager holds at that moment, which is null unless something has
 * set it, as BillingServiceConnection does on connect. The other lifecycle callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.appevents.iap.InAppPurchaseEventManager;
import java.util.ArrayList;

public final class BillingActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Makes two passes with the same billing object. The false flag marks in-app items and the
     * true flag marks subscriptions, and processPurchases forwards that flag to both the SKU
     * lookup and the purchase logger.
     */
    public static final void restorePurchases() {
        Context applicationContext = FacebookSdk.getApplicationContext();
        InAppPurchaseEventManager billingServiceHelper = InAppPurchaseEventManager.INSTANCE;
        ArrayList inAppPurchases = InAppPurchaseEventManager.getPurchasesInapp(applicationContext, BillingManager.getBillingObject());
        BillingManager billingManager = BillingManager.INSTANCE;
        BillingManager.processPurchasesFor(billingManager, applicationContext, inAppPurchases, false);
        BillingManager.processPurchasesFor(billingManager, applicationContext, InAppPurchaseEventManager.getPurchasesSubs(applicationContext, BillingManager.getBillingObject()), true);
    }

    /**
     * Handles in-app items only, not subscriptions, and gives an empty current list a second
     * source before processing.
     */
    public static final void retryRestorePurchases() {
        Context applicationContext = FacebookSdk.getApplicationContext();
        InAppPurchaseEventManager billingServiceHelper = InAppPurchaseEventManager.INSTANCE;
        ArrayList inAppPurchases = InAppPurchaseEventManager.getPurchasesInapp(applicationContext, BillingManager.getBillingObject());
        if (inAppPurchases.isEmpty()) {
            inAppPurchases = InAppPurchaseEventManager.getPurchaseHistoryInapp(applicationContext, BillingManager.getBillingObject());
        }
        BillingManager.processPurchasesFor(BillingManager.INSTANCE, applicationContext, inAppPurchases, false);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            // Lifecycle callbacks run on the main thread, so the billing lookups are handed to the
            // executor; any exception thrown while scheduling is swallowed.
            FacebookSdk.getExecutor().execute(() -> restorePurchases());
        } catch (Exception e) {
            // purchase sync failures are ignored
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        try {
            // Boolean.TRUE.equals treats a null flag as false, which covers initialize not having
            // run or the billing service being absent. The retry fires only when the stopping
            // activity's local class name equals the billing library's proxy activity.
            if (Boolean.TRUE.equals(BillingManager.getHasProxyActivity()) && "com.android.billingclient.api.ProxyBillingActivity".equals(activity.getLocalClassName())) {
                FacebookSdk.getExecutor().execute(() -> retryRestorePurchases());
            }
        } catch (Exception e) {
            // purchase sync failures are ignored
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }
}
