package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Rewarded ad adapter. The listener wrapper supplies both the load callback and the reward
 * listener used on show.
 */
public class RewardedAdWrapper extends AdapterBase<RewardedAd>
        implements ShowableAd {
    public RewardedAdWrapper(Context context, NamedValue unit,
                             AdLoadedListener listener,
                             RewardListener rewardListener,
                             ErrorListener errorListener) {
        super(context, listener, unit, rewardListener);
        adListener = new AdListenerWrapper(errorListener, this);
    }

    @Override
    public void show2(Activity activity) {
        // Without a loaded ad, an error for this ad unit is reported instead of showing.
        if (loadedAd != null) {
            ((RewardedAd) loadedAd)
                    .show(activity, ((AdListenerWrapper) adListener).getOnUserEarnedRewardListener());
            return;
        }
        callback.handleError(AdErrorFactory.createError(adUnit));
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadCallback loadCallback) {
        // Load results go to the wrapper's own load callback.
        RewardedAd.load(context, adUnit.getAdUnitId(), adRequest,
                ((AdListenerWrapper) adListener).getLoadCallback());
    }
}
