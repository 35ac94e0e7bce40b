/*
 * Detects the billing service and, when implicit purchase logging is enabled, binds to it and
 * registers lifecycle callbacks that feed purchase data to the analytics logger. start must run
 * first: it calls initialize, which probes for the billing service class and, only if that class
 * is present, builds the bind intent, service connection and callbacks. bindBillingService then
 * uses those static fields. All state is static and is shared with BillingServiceConnection, which
 * stores the billing object, and with BillingActivityCallbacks, which reads it. processPurchases
 * matches raw purchase JSON to SKU details by product id and logs each match.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.appevents.iap.InAppPurchaseEventManager;
import com.facebook.appevents.internal.AutomaticAnalyticsLogger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingManager {
    public static final BillingManager INSTANCE;

    public static final String TAG;

    public static Application.ActivityLifecycleCallbacks activityCallbacks;

    /**
     * compareAndSet on this flag means registration and binding happen at most once per process,
     * even with concurrent callers.
     */
    public static final AtomicBoolean bound;
    public static Object billingObject;

    public static Intent bindIntent;

    /**
     * Null means the service has not been probed yet; once it is set, initialize returns early, so
     * the probe runs only once.
     */
    public static Boolean hasBillingService;

    public static Boolean hasProxyActivity;

    public static ServiceConnection serviceConnection;

    static {
        BillingManager billingManager = new BillingManager();
        INSTANCE = billingManager;
        TAG = BillingManager.class.getCanonicalName();
        bound = new AtomicBoolean(false);
    }

    public final void bindBillingService() {
        if (bound.compareAndSet(false, true)) {
            Context applicationContext = FacebookSdk.getApplicationContext();
            // If the context is not an Application, nothing is registered or bound, yet bound
            // stays true, so later calls do not try again.
            if (applicationContext instanceof Application) {
                Application application = (Application) applicationContext;
                application.registerActivityLifecycleCallbacks(activityCallbacks);
                // flag 1 is Context.BIND_AUTO_CREATE
                applicationContext.bindService(bindIntent, serviceConnection, 1);
            }
        }
    }

    public final void initialize() {
        if (hasBillingService != null) {
            return;
        }
        // Probes by class name; any non-null result counts as the service being present.
        hasBillingService = ReflectionUtils.forNameOrNull("com.android.vending.billing.IInAppBillingService$Stub") != null;
        if (Boolean.FALSE.equals(hasBillingService)) {
            return;
        }
        hasProxyActivity = ReflectionUtils.forNameOrNull("com.android.billingclient.api.ProxyBillingActivity") != null;
        InAppPurchaseEventManager.clearSkuDetailsCache();
        // setPackage makes the intent explicit, which bindService requires for service intents on
        // current Android.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        bindIntent = intent;
        serviceConnection = new BillingServiceConnection();
        activityCallbacks = new BillingActivityCallbacks();
    }

    public final void processPurchases(Context context, ArrayList<String> purchases, boolean isSubscription) {
        InAppPurchaseEventManager billingServiceHelper;
        // Empty input returns before any parsing or SKU lookup.
        if (purchases.isEmpty()) {
            return;
        }
        HashMap purchasesBySku = new HashMap();
        ArrayList<String> skus = new ArrayList<>();
        for (String purchase : purchases) {
            try {
                // Entries that fail to parse are logged and skipped. With two purchases sharing
                // productId a, the map keeps the second string while skus lists a twice.
                String sku = new JSONObject(purchase).getString("productId");
                purchasesBySku.put(sku, purchase);
                skus.add(sku);
            } catch (JSONException e) {
                Log.e(TAG, "Error parsing in-app purchase data.", e);
            }
        }
        billingServiceHelper = InAppPurchaseEventManager.INSTANCE;
        // A purchase is logged only for a SKU that returns details and has a mapped purchase. For
        // example, purchases for a and b with details only for a log one purchase.
        for (Map.Entry<String, String> entry : InAppPurchaseEventManager.getSkuDetails(context, skus, billingObject, isSubscription).entrySet()) {
            String sku = entry.getKey();
            String details = entry.getValue();
            String purchase = (String) purchasesBySku.get(sku);
            if (purchase != null) {
                AutomaticAnalyticsLogger.logPurchase(purchase, details, isSubscription);
            }
        }
    }

    public static final void setBillingObject(Object obj) {
        billingObject = obj;
    }

    public static final Object getBillingObject() {
        return billingObject;
    }

    public static final Boolean getHasProxyActivity() {
        return hasProxyActivity;
    }

    /**
     * Static forwarder that lets the lifecycle callbacks run processPurchases on an explicit
     * instance.
     */
    public static final void processPurchasesFor(BillingManager billingManager, Context context, ArrayList purchases, boolean isSubscription) {
        billingManager.processPurchases(context, purchases, isSubscription);
    }

    public static final void start() {
        BillingManager billingManager;
        billingManager = INSTANCE;
        billingManager.initialize();
        // A missing billing service stops here, and binding additionally requires implicit
        // purchase logging to be enabled.
        if (Boolean.FALSE.equals(hasBillingService)) {
            return;
        }
        if (AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled()) {
            billingManager.bindBillingService();
        }
    }
}
