/*
 * Loads a Google Mobile Ads interstitial using the unit id taken from str and shows it on an
 * Activity. The load result arrives through the callback held by the InterstitialAdLoader2 created
 * in the constructor. Showing before an ad is held reports a show error instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;

public class InterstitialAdLoader extends AdLoaderBase<InterstitialAd> implements ShowableAd {

    public InterstitialAdLoader(Context context, QueryInfo queryInfo, NamedValue str, ErrorListener errorListener, AdCallback adCallback) {
        super(context, str, queryInfo, errorListener);
        this.loader = new InterstitialAdLoader2(adCallback, this);
    }

    @Override
    public void show2(Activity activity) {
        if (this.ad != null) {
            this.ad.show(activity);
        } else {
            this.errorListener.handleError(AdErrorFactory.createShowError(str));
        }
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener) {
        // The cast relies on the constructor having set loader to an InterstitialAdLoader2.
        InterstitialAd.load(this.context, this.str.getType(), adRequest, ((InterstitialAdLoader2) this.loader).getLoadCallback());
    }
}
