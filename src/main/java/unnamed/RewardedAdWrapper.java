/*
 * Adapts a Google Mobile Ads RewardedAd to the base adapter. loadAd starts RewardedAd.load for the
 * unit's id with the load callback of the RewardedAdWrapper2 built in the constructor,
 * setRewardedAd stores a loaded ad, and show2 presents that ad with the same helper's reward
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdWrapper extends AdapterBase<RewardedAd>
        implements ShowableAd, RewardedAdHolder {
    public RewardedAdWrapper(Context context, AdRequestFactory factory, NamedValue unit,
                             ErrorListener errorListener,
                             RewardListener rewardListener) {
        super(context, unit, factory, errorListener);
        listener = new RewardedAdWrapper2(rewardListener, this);
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        ad = rewardedAd;
    }

    @Override
    public void show2(Activity activity) {
        // With no ad stored, show2 reports a show error for this unit to errorListener instead of
        // throwing.
        if (ad != null) {
            ad.show(activity, ((RewardedAdWrapper2) listener).getRewardListener());
            return;
        }
        errorListener.handleError(AdErrorFactory.createShowError(adUnit));
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener) {
        RewardedAd.load(context, adUnit.getValue(), adRequest,
                ((RewardedAdWrapper2) listener).getLoadCallback());
    }
}
