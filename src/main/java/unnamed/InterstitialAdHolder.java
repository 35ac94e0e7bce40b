/*
 * Bridges interstitial ad load and full-screen callbacks to the app's AdCallback. The load
 * callback reports success or failure; on success it attaches the full-screen callback to the
 * loaded ad and hands the ad to the InterstitialAdWrapper. The full-screen callback then relays
 * click, dismiss, show-failure, impression and open events. getLoadCallback exposes the load
 * callback for use when loading.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdHolder extends BaseAdAdapter {
    public final AdCallback listener;

    public final InterstitialAdWrapper eventListener;

    public final InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Reports the numeric error code together with the error's string form.
            listener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd ad) {
            super.onAdLoaded(ad);
            listener.onAdLoaded();

            // The full-screen callback is attached right after loading, before any show, so that
            // show-time events reach the listener.
            ad.setFullScreenContentCallback(fullScreenCallback);

            eventListener.setInterstitialAd(ad);

            // adLoadedListener is not set in this class and may be null, so this extra notice is
            // optional.
            if (adLoadedListener != null) {
                adLoadedListener.onAdLoaded();
            }
        }
    };

    public final FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            listener.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Dismissal maps to onAdClosed, and showing maps to onAdOpened further down.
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

    public InterstitialAdHolder(AdCallback adCallback, InterstitialAdWrapper interstitialAdWrapper) {
        this.listener = adCallback;
        this.eventListener = interstitialAdWrapper;
    }

    public InterstitialAdLoadCallback getLoadCallback() {
        return loadCallback;
    }
}
