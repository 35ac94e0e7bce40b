/*
 * Fits an interstitial ad into the AdapterBase load-and-show flow. The constructor installs an
 * InterstitialAdHolder as the listener, and loadAd starts an InterstitialAd load for the ad unit
 * using that holder's load callback. show2 displays the ad held in the ad field, or reports a show
 * error through the error listener when no ad has been stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdWrapper extends AdapterBase<InterstitialAd> implements ShowableAd {
    public InterstitialAdWrapper(Context context, AdRequestFactory adRequestFactory, NamedValue namedValue, ErrorListener errorListener, AdCallback adCallback) {
        super(context, namedValue, adRequestFactory, errorListener);
        listener = new InterstitialAdHolder(adCallback, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener) {
        InterstitialAd.load(context, adUnit.getValue(), adRequest, ((InterstitialAdHolder) listener).getLoadCallback());
    }

    @Override
    public void show2(Activity activity) {
        InterstitialAd loadedAd = ad;
        if (loadedAd != null) {
            loadedAd.show(activity);
        } else {
            errorListener.handleError(AdErrorFactory.createShowError(adUnit));
        }
    }
}
