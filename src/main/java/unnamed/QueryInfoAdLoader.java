/*
 * Loads interstitial, rewarded and banner ads using query info kept in a store keyed by ad name.
 * The constructor passes that same store to the ScarSignalProvider it installs as the query info
 * generator. Each load method builds its loader on the calling thread with the stored query info
 * for the ad name, then starts the load on the main thread. Interstitial and rewarded loaders are
 * recorded in loadedAds under the ad name once they report loaded.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoAdLoader extends BaseQueryInfoLoader {
    public QueryInfoStore<QueryInfo> queryInfoStore;

    public QueryInfoAdLoader(ErrorListener<AdErrorType> errorListener) {
        super(errorListener);
        queryInfoStore = new QueryInfoStore<>();
        this.queryInfoGenerator = new ScarSignalProvider(queryInfoStore);
    }

    @Override
    public void loadInterstitial(Context context, NamedValue adParams, AdCallback adCallback) {
        // The query info is looked up when the loader is built, before the main-thread post, not
        // when the load starts.
        final InterstitialAdLoader loader = new InterstitialAdLoader(
                context, queryInfoStore.get(adParams.getName()), adParams, adsErrorHandler,
                adCallback);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                loader.load(new AdLoadedListener() {
                    @Override
                    public void onAdLoaded() {
                        // Only a loader that finishes loading is recorded, so a failed load leaves
                        // nothing under this name.
                        loadedAds.put(adParams.getName(), loader);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewarded(Context context, NamedValue adParams, RewardListener rewardListener) {
        final RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(
                context, queryInfoStore.get(adParams.getName()), adParams, adsErrorHandler,
                rewardListener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                rewardedAdLoader.load(new AdLoadedListener() {
                    @Override
                    public void onAdLoaded() {
                        loadedAds.put(adParams.getName(), rewardedAdLoader);
                    }
                });
            }
        });
    }


    @Override
    public void loadBanner(Context context, RelativeLayout adContainer, NamedValue adParams,
                             int width, int height, AdImpressionListener adImpressionListener) {
        final BannerAdLoader adLoader = new BannerAdLoader(
                context, queryInfoStore.get(adParams.getName()), adContainer, adParams,
                width, height, adsErrorHandler, adImpressionListener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                // Banners pass no loaded listener, so they are never added to loadedAds.
                adLoader.load(null);
            }
        });
    }
}
