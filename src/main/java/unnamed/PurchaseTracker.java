/*
 * Forwards collected in-app purchases to the purchase logging manager once a billing query
 * finishes. trackInAppPurchases gets the shared billing client wrapper and, while its service is
 * connected, starts either a purchase-history query or a plain purchase query. Both callbacks lead
 * to sendPendingPurchases, which hands the wrapper's shared purchase and SKU detail maps to
 * filterPurchaseLogging and then empties the purchase map. The SKU map is left as is, so details
 * gathered earlier stay available to later flushes.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.iap.InAppPurchaseLoggerManager;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PurchaseTracker {
   public static final PurchaseTracker INSTANCE = new PurchaseTracker();

   public final void sendPendingPurchases() {
      // Each entry point is skipped when CrashShieldHandler.isObjectCrashing returns true. Any
      // Throwable goes to CrashShieldHandler.handleThrowable instead of propagating to the caller.
      if (!CrashShieldHandler.isObjectCrashing(this)) {
         try {
            InAppPurchaseLoggerManager purchaseUtils = InAppPurchaseLoggerManager.INSTANCE;
            InAppPurchaseBillingClientWrapper.Companion companion = InAppPurchaseBillingClientWrapper.Companion;
            // The purchase map is cleared only after filtering returns, so each purchase is passed
            // on once per flush; if filtering throws, the clear is skipped and the entries wait
            // for the next flush.
            InAppPurchaseLoggerManager.filterPurchaseLogging(companion.getPurchaseDetailsMap(), companion.getSkuDetailsMap());
            companion.getPurchaseDetailsMap().clear();
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, this);
         }
      }
   }

   /**
    * Callback for the plain purchase query; it does the same work as flushPurchaseHistory, with
    * the crash guard keyed on the class rather than the instance.
    */
   public static final void flushPurchases() {
      if (!CrashShieldHandler.isObjectCrashing(PurchaseTracker.class)) {
         try {
            INSTANCE.sendPendingPurchases();
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, PurchaseTracker.class);
         }
      }
   }

   public static final void flushPurchaseHistory() {
      if (!CrashShieldHandler.isObjectCrashing(PurchaseTracker.class)) {
         try {
            INSTANCE.sendPendingPurchases();
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, PurchaseTracker.class);
         }
      }
   }

   public static final void trackInAppPurchases(Context context) {
      if (!CrashShieldHandler.isObjectCrashing(PurchaseTracker.class)) {
         try {
            Intrinsics.checkNotNullParameter(context, "context");
            // Billing library is not on the classpath
            if (InAppPurchaseUtils.getClass("com.android.billingclient.api.Purchase") == null) {
               return;
            }

            InAppPurchaseBillingClientWrapper.Companion companion = InAppPurchaseBillingClientWrapper.Companion;
            InAppPurchaseBillingClientWrapper billingClient = companion.getOrCreateInstance(context);
            // Returns quietly when no wrapper can be obtained for this context.
            if (billingClient == null) {
               return;
            }

            // Queries run only while this flag is set.
            // InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory chooses which query and
            // callback are used.
            if (companion.isServiceConnected().get()) {
               if (InAppPurchaseLoggerManager.eligibleQueryPurchaseHistory()) {
                  billingClient.queryPurchaseHistory("inapp", () -> flushPurchaseHistory());
               } else {
                  billingClient.queryPurchase("inapp", () -> flushPurchases());
               }
            }
         } catch (Throwable e) {
            CrashShieldHandler.handleThrowable(e, PurchaseTracker.class);
         }
      }
   }
}
