package unnamed;

import android.content.Context;

/**
 * Collects the ad signal of one format, for a placement or for the format's own key, into a ParameterMap and
 * tells the SuccessCallback when done.
 */
public abstract class SignalGenerator {
    public abstract void generateSignal(Context context, String placementId, AdType adType,
                                        SuccessCallback successCallback, ParameterMap parameterMap);

    public abstract void generateSignalWithoutPlacementId(Context context, AdType adType,
                                                          SuccessCallback successCallback, ParameterMap parameterMap);

    // The key a format's signal is collected under when there is no placement.
    public String getAdUnitId(AdType adType) {
        switch (adType) {
            case BANNER:
                return "gmaScarBiddingBannerSignal";
            case INTERSTITIAL:
                return "gmaScarBiddingInterstitialSignal";
            case REWARDED:
                return "gmaScarBiddingRewardedSignal";
            default:
                return "";
        }
    }

    public void failWithMessage(String message, SuccessCallback successCallback, ParameterMap parameterMap) {
        parameterMap.setValue(message);
        successCallback.onComplete();
    }
}
