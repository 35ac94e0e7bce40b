package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

/**
 * An ad of one placement, loaded with requests from an AdRequestFactory. listener receives the library's
 * callbacks; the loaded ad is kept in ad.
 */
public abstract class AdapterBase<T> {
    public final Context context;
    public final NamedValue adUnit;
    public final AdRequestFactory factory;
    public final ErrorListener errorListener;
    public BaseAdAdapter listener;
    public T ad;

    public AdapterBase(Context context, NamedValue adUnit, AdRequestFactory factory, ErrorListener errorListener) {
        this.context = context;
        this.adUnit = adUnit;
        this.factory = factory;
        this.errorListener = errorListener;
    }

    public void setInterstitialAd(T ad) {
        this.ad = ad;
    }

    public void load(AdLoadedListener adLoadedListener) {
        if (listener != null) {
            listener.adLoadedListener = adLoadedListener;
        }
        loadAd(factory.createAdRequest(), adLoadedListener);
    }

    public abstract void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener);
}
