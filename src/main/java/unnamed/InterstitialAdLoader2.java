/*
 * Bridges interstitial ad callbacks from the Google Mobile Ads SDK to an AdCallback. A load goes
 * through loadCallback, which on success attaches fullScreenCallback to the ad and hands the ad to
 * the InterstitialAdLoader, so later show, impression and dismiss events reach the same listener.
 * Errors are passed on as the numeric code plus the error's toString text.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdLoader2 extends BaseAdAdapter {

    public final AdCallback listener;
    public final InterstitialAdLoader adHandler;

    public InterstitialAdLoader2(AdCallback adListener, InterstitialAdLoader adHandler) {
        this.listener = adListener;
        this.adHandler = adHandler;
    }

    /**
     * Created during field initialization, before the constructor assigns listener and adHandler;
     * it reads them and fullScreenCallback only when a callback fires, by which point all three
     * are set.
     */
    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            super.onAdLoaded(ad);
            // Order matters for listeners that act at once: at this point the ad has no
            // full-screen callback yet and setInterstitialAd has not been called with it.
            listener.onAdLoaded();
            ad.setFullScreenContentCallback(fullScreenCallback);
            adHandler.setInterstitialAd(ad);
            // adLoadedListener is read once into a local; when it is null only listener is told.
            AdLoadedListener loaded = adLoadedListener;
            if (loaded != null) {
                loaded.onAdLoaded();
            }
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

    /**
     * These static accessors return the loader's fields as they are.
     */
    public static AdCallback getListener(InterstitialAdLoader2 loader) {
        return loader.listener;
    }

    public static FullScreenContentCallback getFullScreenCallback(InterstitialAdLoader2 loader) {
        return loader.fullScreenCallback;
    }

    public static InterstitialAdLoader getAdHandler(InterstitialAdLoader2 loader) {
        return loader.adHandler;
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
