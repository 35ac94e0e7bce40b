/*
 * Manages an ad view as a banner that can be removed. The constructor builds the view and a
 * GoogleAdAdapter listener. loadAd attaches the view to the container, sets it up and starts the
 * request; removeBanner detaches it. The size and the ad unit are set only while they are still
 * unset, so a later load reuses the first values.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdBannerView extends AdapterBase<AdView> implements RemovableBanner {
    public AdView adView;
    public int adWidth;
    public int adHeight;
    public RelativeLayout container;

    public AdBannerView(Context context, RelativeLayout container, AdRequestFactory factory, NamedValue placement, int adWidth, int adHeight, ErrorListener errorListener, AdImpressionListener adImpressionListener) {
        super(context, placement, factory, errorListener);

        this.container = container;
        this.adWidth = adWidth;
        this.adHeight = adHeight;

        // The view is built from the context that the base class keeps after the super call.
        this.adView = new AdView(this.context);
        // The listener must be a GoogleAdAdapter, because loadAd casts it to obtain the
        // AdListener.
        this.listener = new GoogleAdAdapter(adImpressionListener, this);
    }

    @Override
    public void loadAd(AdRequest adRequest, AdLoadedListener adLoadedListener) {
        ViewGroup group = this.container;
        // Without a container or a view the load is skipped, and no listener is told about it.
        if (group == null || this.adView == null) {
            return;
        }

        // Adding the view only when it has no parent keeps a second loadAd from adding it twice.
        if (this.adView.getParent() == null) {
            group.addView(this.adView);
        }
        if (this.adView.getAdSize() == null) {
            this.adView.setAdSize(new AdSize(this.adWidth, this.adHeight));
        }
        if (this.adView.getAdUnitId() == null) {
            this.adView.setAdUnitId(this.adUnit.getValue());
        }
        // The listener is set again on every load, just before loadAd, so each request reports to
        // the adapter.
        this.adView.setAdListener(((GoogleAdAdapter) this.listener).getAdListener());
        this.adView.loadAd(adRequest);
    }

    /**
     * adView stays set after removal, so a later loadAd adds the same view again.
     */
    public void removeBanner() {
        ViewGroup group = this.container;
        if (group == null || this.adView == null) {
            return;
        }

        group.removeView(this.adView);
    }
}
