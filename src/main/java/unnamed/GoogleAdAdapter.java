/*
 * Forwards Google Mobile Ads AdListener events to an AdImpressionListener. Each of the six
 * overrides runs the base AdListener method first, then the matching callback. getAdListener hands
 * out the one listener created per adapter.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class GoogleAdAdapter extends BaseAdAdapter {

    public final AdImpressionListener callback;
    public final RemovableBanner loader;

    public GoogleAdAdapter(AdImpressionListener callback, RemovableBanner loader) {
        this.callback = callback;
        this.loader = loader;
    }

    /**
     * Field initializers run before the constructor body, but the listener reads callback and
     * loader only when an event fires, so it sees the assigned values.
     */
    public final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            callback.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            callback.onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // The banner is removed before the failure's code and message reach callback.
            loader.removeBanner();
            callback.onAdFailedToLoad(loadAdError.getCode(), loadAdError.getMessage());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            callback.onAdImpression();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            callback.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
            callback.onAdOpened();
        }
    };

    public AdListener getAdListener() {
        return adListener;
    }

}
