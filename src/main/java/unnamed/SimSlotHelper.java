/*
 * Looks up the SIM slot index for a subscription id through SubscriptionManager.getSlotIndex.
 */
package unnamed;

import android.telephony.SubscriptionManager;

public final class SimSlotHelper {
    public static int getSlotIndexForSubscription(int subId) {
        return SubscriptionManager.getSlotIndex(subId);
    }
}
