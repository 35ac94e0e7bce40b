/*
 * Two static helpers that return the rewarded video API's load-config and show-config builders for
 * the caller to fill in.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public final class RewardedAdConfigsKt {
    public static Ad.LoadConfigBuilder loadAdConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder showAdConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildShowAdConfig();
    }
}
