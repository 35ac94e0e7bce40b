/*
 * Static helpers over an interstitial ad load-config builder: withBid attaches a bid string and
 * build produces the load config.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.bench.Benchmark;

public final class InterstitialAdHelper {

    public static Ad.LoadConfigBuilder withBid(
            InterstitialAd.InterstitialAdLoadConfigBuilder src, String bid) {
        return src.withBid (bid);
    }

    /**
     * The annotation sets a warning threshold of 1 ms and a failure threshold of 5 ms for build.
     */
    @Benchmark(warnAtMillis = 1, failAtMillis = 5)
    public static Ad.LoadAdConfig build(InterstitialAd.InterstitialAdLoadConfigBuilder src) {
        return src.build();
    }
}
