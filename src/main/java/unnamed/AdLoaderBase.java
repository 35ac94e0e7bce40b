package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * An ad of one placement, loaded with the query info collected for it. loader receives the library's
 * callbacks; the loaded ad is kept in ad.
 */
public abstract class AdLoaderBase<T> {
    public final Context context;
    public final NamedValue str;
    public final QueryInfo queryInfo;
    public final ErrorListener errorListener;
    public BaseAdAdapter loader;
    public T ad;

    public AdLoaderBase(Context context, NamedValue str, QueryInfo queryInfo, ErrorListener errorListener) {
        this.context = context;
        this.str = str;
        this.queryInfo = queryInfo;
        this.errorListener = errorListener;
    }

    public void setInterstitialAd(T ad) {
        this.ad = ad;
    }

    public void load(AdLoadedListener adLoadedListener) {
        if (loader != null) {
            loader.adLoadedListener = adLoadedListener;
        }
        AdRequest adRequest = new AdRequest.Builder().setAdInfo(new AdInfo(queryInfo, str.getValue())).build();
        loadAd(adRequest, adLoadedListener);
    }

    public abstract void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener);
}
