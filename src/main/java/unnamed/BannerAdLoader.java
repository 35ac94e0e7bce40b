/*
 * Places a banner of a fixed size into a given layout: the constructor creates the AdView and a
 * GoogleAdAdapter around the impression listener, loadAd attaches the view, configures it and
 * requests the ad, and removeBanner detaches it again. With a null container both methods do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;

/**
 * The banner loaded with query info: an AdView sized adWidth by adHeight, placed into container; a GoogleAdAdapter
 * receives its events.
 */
public class BannerAdLoader extends AdLoaderBase<AdView> implements RemovableBanner {
    public final RelativeLayout container;
    public final int adWidth;
    public final int adHeight;

    public BannerAdLoader(Context context, QueryInfo queryInfo, RelativeLayout container, NamedValue str, int adWidth,
                          int adHeight, ErrorListener errorListener, AdImpressionListener adImpressionListener) {
        super(context, str, queryInfo, errorListener);
        this.container = container;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.ad = new AdView(context);
        this.loader = new GoogleAdAdapter(adImpressionListener, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener) {
        // Without a container the AdView is never attached or loaded, so no load is requested and
        // no listener is called.
        if (this.container == null) {
            return;
        }
        this.container.addView(this.ad);
        this.ad.setAdSize(new AdSize(this.adWidth, this.adHeight));
        this.ad.setAdUnitId(this.str.getType());
        // The adapter's listener is set before loadAd so that every event of this request reaches
        // it.
        this.ad.setAdListener(((GoogleAdAdapter) this.loader).getAdListener());
        this.ad.loadAd(adRequest);
    }

    @Override
    public void removeBanner() {
        if (this.container != null) {
            this.container.removeView(this.ad);
        }
    }
}
