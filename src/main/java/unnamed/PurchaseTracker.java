package unnamed;

import android.content.Context;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PurchaseTracker {
   public static final PurchaseTracker INSTANCE = new PurchaseTracker();

   public final void sendPendingPurchases() {
      // Each entry point is skipped when g9.OooO0Oo returns true. Any Throwable goes to g9.OooO0O0
      // instead of propagating to the caller.
      if (!g9.OooO0Oo(this)) {
         try {
            mo purchaseUtils = mo.OooO00o;
            ko.OooO0O0 companion = ko.OooOOoo;
            mo.OooO0o0(companion.OooO0Oo(), companion.OooO0o0());
            // Clearing after the call keeps the same entries from being passed again on the next
            // flush.
            companion.OooO0Oo().clear();
         } catch (Throwable e) {
            g9.OooO0O0(e, this);
         }
      }
   }

   public static final void flushPurchases() {
      if (!g9.OooO0Oo(PurchaseTracker.class)) {
         try {
            INSTANCE.sendPendingPurchases();
         } catch (Throwable e) {
            g9.OooO0O0(e, PurchaseTracker.class);
         }
      }
   }

   /**
    * Same body as flushPurchases, used as the callback for the other query path.
    */
   public static final void flushPurchaseHistory() {
      if (!g9.OooO0Oo(PurchaseTracker.class)) {
         try {
            INSTANCE.sendPendingPurchases();
         } catch (Throwable e) {
            g9.OooO0O0(e, PurchaseTracker.class);
         }
      }
   }

   public static final void trackInAppPurchases(Context context) {
      if (!g9.OooO0Oo(PurchaseTracker.class)) {
         try {
            mr.OooO0o(context, "context");
            // Billing library is not on the classpath
            if (qo.OooO00o("com.android.billingclient.api.Purchase") == null) {
               return;
            }

            ko.OooO0O0 companion = ko.OooOOoo;
            // Returns early when no client can be obtained for this context.
            ko billingClient = companion.OooO0OO(context);
            if (billingClient == null) {
               return;
            }

            // Queries run only while this flag is set. mo.OooO0Oo chooses which query and callback
            // are used.
            if (companion.OooO0o().get()) {
               if (mo.OooO0Oo()) {
                  billingClient.OooOOOo("inapp", () -> flushPurchaseHistory());
               } else {
                  billingClient.OooOOOO("inapp", () -> flushPurchases());
               }
            }
         } catch (Throwable e) {
            g9.OooO0O0(e, PurchaseTracker.class);
         }
      }
   }
}
