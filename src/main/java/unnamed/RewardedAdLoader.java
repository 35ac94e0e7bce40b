/*
 * Loads and shows a single rewarded ad. loadAd hands RewardedAd.load the RewardedAdWrapper2's load
 * callback, and the wrapper stores the loaded ad here through setRewardedAd. show2 only shows the
 * ad after that has happened; before then it reports a show error.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The rewarded ad loaded with query info; a RewardedAdWrapper2 receives its load result and reward.
 */
public class RewardedAdLoader extends AdLoaderBase<RewardedAd> implements ShowableAd, RewardedAdHolder {

    public RewardedAdLoader(Context context, QueryInfo queryInfo, NamedValue str, ErrorListener errorListener, RewardListener rewardListener) {
        super(context, str, queryInfo, errorListener);
        // The wrapper is given this loader as its RewardedAdHolder, which is how setRewardedAd
        // gets called. show2 and loadAd both cast loader to RewardedAdWrapper2.
        this.loader = new RewardedAdWrapper2(rewardListener, this);
    }

    @Override
    public void setRewardedAd(RewardedAd rewardedAd) {
        this.ad = rewardedAd;
    }

    @Override
    public void show2(Activity activity) {
        if (this.ad != null) {
            // The wrapper's reward listener receives the earned-reward event while the ad is
            // shown.
            this.ad.show(activity, ((RewardedAdWrapper2) this.loader).getRewardListener());
        } else {
            this.errorListener.handleError(AdErrorFactory.createShowError(str));
        }
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener) {
        // The result goes to the RewardedAdWrapper2 callback, not to adLoadedListener.
        RewardedAd.load(this.context, this.str.getType(), adRequest, ((RewardedAdWrapper2) this.loader).getLoadCallback());
    }
}
