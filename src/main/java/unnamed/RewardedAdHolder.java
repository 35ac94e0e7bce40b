package unnamed;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * A rewarded ad of either adapter version, which its RewardedAdWrapper2 hands the loaded ad to.
 */
public interface RewardedAdHolder {
    void setRewardedAd(RewardedAd rewardedAd);
}
