/*
 * Produces ad signals by asking the Google Mobile Ads QueryInfo API for query info built on a
 * fresh ad request. The entry point without a placement looks up an ad unit id for the ad type,
 * then follows generateSignal's path. Its result reaches the caller's callback and parameters
 * through a QueryInfoCallback2 carrying the unit id.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class QueryInfoGenerator extends SignalGenerator {

    public AdRequestFactory adRequestFactory;

    public QueryInfoGenerator(AdRequestFactory adRequestFactory) {
        this.adRequestFactory = adRequestFactory;
    }

    @Override // unnamed.SignalGenerator
    public void generateSignalWithoutPlacementId(Context context, AdType adType, SuccessCallback successCallback, ParameterMap parameterMap) {
        generateSignal(context, getAdUnitId(adType), adType, successCallback, parameterMap);
    }

    public AdFormat toAdFormat(AdType adType) {
        switch (adType) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            // Any other ad type maps to UNKNOWN rather than failing.
            default:
                return AdFormat.UNKNOWN;
        }
    }

    @Override // unnamed.SignalGenerator
    public void generateSignal(Context context, String adUnitId, AdType adType, SuccessCallback successCallback, ParameterMap parameterMap) {
        // A new request is built for every signal, so nothing is shared between calls.
        AdRequest adRequest = this.adRequestFactory.createAdRequest();
        QueryInfo.generate(context, toAdFormat(adType), adRequest, new QueryInfoCallback2(adUnitId, new ResultCallback<>(successCallback, parameterMap)));
    }
}
