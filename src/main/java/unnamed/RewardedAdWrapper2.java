/*
 * Adapts Google Mobile Ads rewarded-ad callbacks to a RewardListener. The load callback forwards
 * success or failure, attaches the full-screen callback to the loaded ad and hands the ad to the
 * RewardedAdHolder. The reward and full-screen callbacks forward earned rewards, impressions,
 * opening, closing and show failures. Callers obtain the load and reward callbacks through the two
 * getters.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdWrapper2 extends BaseAdAdapter {

    public final RewardListener listener;
    public final RewardedAdHolder adapter;
    /**
     * Field initializers run before the constructor body, but these callbacks read listener and
     * adapter only when they fire.
     */
    public final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // Forwards the numeric error code together with the error's full toString text.
            listener.onAdFailedToLoad(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            super.onAdLoaded(ad);
            listener.onAdLoaded();
            // Attaching the callback here means every ad the holder receives already reports its
            // show events to the listener.
            ad.setFullScreenContentCallback(fullScreenCallback);
            adapter.setRewardedAd(ad);
            // adLoadedListener comes from BaseAdAdapter and may be null; it is told last, after
            // the listener and the holder have the ad.
            if (adLoadedListener != null) {
                adLoadedListener.onAdLoaded();
            }
        }
    };

    public final OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // The reward item's type and amount are dropped; only the event itself is forwarded.
            listener.onUserEarnedReward();
        }
    };
    
    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            listener.onAdClosed();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            listener.onAdFailedToShow(adError.getCode(), adError.toString());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            listener.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            listener.onAdOpened();
        }
    };

    public RewardedAdWrapper2(RewardListener listener, RewardedAdHolder adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    public OnUserEarnedRewardListener getRewardListener() { 
		return rewardListener; 
	}

    public RewardedAdLoadCallback getLoadCallback() { 
		return loadCallback; 
	}
}
