/*
 * Contract an ad backend implements: setAppInfo and initialize prepare it, then the load methods
 * fetch splash, interstitial, banner and rewarded ads, each reporting back through the listener
 * passed with that call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public interface AdProvider {
    void loadSplash(final Context context, NamedValue builder, final AdCallback adCallback);

    void setAppInfo(final Activity activity, final String appId, final String appKey);

    void initialize(Context context, boolean z, SignalsCollectionListener callbackAdProvider);

    void loadInterstitial(final Context context, final String str, final AdType adType, final SignalsCollectionListener adProviderListener);

    /**
     * The banner is placed into the RelativeLayout passed in.
     */
    void loadBanner(final Context context, final RelativeLayout relativeLayout, NamedValue builder, final int i, final int i2, AdImpressionListener adEventListener);

    void loadRewarded(final Context context, NamedValue builder, RewardListener rewardedVideoAdListener);
}
