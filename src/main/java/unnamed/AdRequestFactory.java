package unnamed;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds a fresh ad request, carrying the adapter's tag, for every load and signal request.
 */
public class AdRequestFactory {
    public final AdTag adTag;

    public AdRequestFactory(AdTag adTag) {
        this.adTag = adTag;
    }

    public AdRequest createAdRequest() {
        return new AdRequest.Builder().setRequestAgent(adTag.tag).build();
    }
}
