/*
 * Loads interstitial, rewarded and banner ads through wrappers that share one AdRequestFactory
 * built from the protocol tag. The QueryInfoGenerator set up in the constructor uses that same
 * factory. Each load builds its wrapper on the calling thread but starts the actual load on the
 * main thread via MainThread.post. Interstitial and rewarded wrappers are put into the inherited
 * loadedAds map, keyed by placement name, only once their load reports success. Banners are loaded
 * without a callback and are not stored.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

public class CachedAdLoader extends BaseQueryInfoLoader {

    public AdRequestFactory adRequest;

    public CachedAdLoader(ErrorListener<AdErrorType> adLoader, String protocolTag) {
        super(adLoader);
        adRequest = new AdRequestFactory(new AdTag(protocolTag));

        // Assigned after adRequest exists, because the generator is built around that factory.
        super.queryInfoGenerator = new QueryInfoGenerator(adRequest);
    }

    @Override
    public void loadInterstitial(Context context, final NamedValue placement,
                                 final AdCallback listener) {
        final InterstitialAdWrapper wrapper = new InterstitialAdWrapper(context, adRequest,
                placement, adsErrorHandler, listener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                wrapper.load(new AdLoadedListener() {
                    @Override
                    public void onAdLoaded() {
                        // Runs later, only on load success; a later load for the same placement
                        // name overwrites the earlier wrapper in the map.
                        getInterstitialCache(CachedAdLoader.this).put(placement.getName(), wrapper);
                    }
                });
            }
        });
    }

    @Override
    public void loadRewarded(Context context, final NamedValue placement,
                             final RewardListener listener) {
        final RewardedAdWrapper wrapper = new RewardedAdWrapper(
                context,
                adRequest,
                placement,
                adsErrorHandler,
                listener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                wrapper.load(new AdLoadedListener() {
                    @Override
                    public void onAdLoaded() {
                        getRewardedCache(CachedAdLoader.this).put(placement.getName(), wrapper);
                    }
                });
            }
        });
    }

    @Override
    public void loadBanner(Context context, RelativeLayout container, final NamedValue placement,
                           int width, int height, final AdImpressionListener listener) {
        final AdBannerView wrapper = new AdBannerView(context, container, adRequest, placement,
                width, height, adsErrorHandler, listener);
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                // No load listener is passed, so nothing is cached for banners.
                wrapper.load(null);
            }
        });
    }

    public static Map getInterstitialCache(CachedAdLoader loader) {
        return loader.loadedAds;
    }

    public static Map getRewardedCache(CachedAdLoader loader) {
        return loader.loadedAds;
    }
}
