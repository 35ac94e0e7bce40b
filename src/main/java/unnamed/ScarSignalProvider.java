/*
 * Produces query-info signals for ad placements by calling QueryInfo.generate with a default
 * AdRequest and the ad format that matches the AdType. Results reach the caller's SuccessCallback
 * through QueryInfoCallback2 and ResultCallback, which also receive the placement id, the shared
 * QueryInfoStore and the parameter map. Requests without a placement id are refused through
 * failWithMessage.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

public class ScarSignalProvider extends SignalGenerator {
    public QueryInfoStore<QueryInfo> queryInfoCallback;

    public ScarSignalProvider(QueryInfoStore<QueryInfo> queryInfoCallback) {
        this.queryInfoCallback = queryInfoCallback;
    }

    @Override
    public void generateSignal(Context context, String placementId, final AdType adType, final SuccessCallback successCallback, final ParameterMap parameterMap) {
        AdRequest build = new AdRequest.Builder().build();

        QueryInfo.generate(context, toAdFormat(adType), build, new QueryInfoCallback2(placementId, new ResultCallback<>(successCallback, queryInfoCallback, parameterMap)));
    }

    public AdFormat toAdFormat(AdType adType) {
        switch (adType) {
            case BANNER:
                return AdFormat.BANNER;
            case INTERSTITIAL:
                return AdFormat.INTERSTITIAL;
            case REWARDED:
                return AdFormat.REWARDED;
            // Any other AdType falls back to BANNER, the same result as a banner.
            default:
                return AdFormat.BANNER;
        }
    }

    @Override
    public void generateSignalWithoutPlacementId(Context context, AdType adType, SuccessCallback successCallback, ParameterMap parameterMap) {
        failWithMessage("GMA v2000 - SCAR signal retrieval without a placementId not relevant", successCallback, parameterMap);
    }
}
