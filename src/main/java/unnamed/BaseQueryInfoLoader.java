package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An ad network adapter: collects signals with queryInfoGenerator, loads ads of each format and keeps the
 * loaded ones by placement name; errors go to adsErrorHandler.
 */
public abstract class BaseQueryInfoLoader {
    public final ErrorListener<AdErrorType> adsErrorHandler;
    public SignalGenerator queryInfoGenerator;
    public final Map<String, ShowableAd> loadedAds = new ConcurrentHashMap<>();

    public BaseQueryInfoLoader(ErrorListener<AdErrorType> adsErrorHandler) {
        this.adsErrorHandler = adsErrorHandler;
    }

    public abstract void loadInterstitial(Context context, NamedValue placement, AdCallback listener);

    public abstract void loadRewarded(Context context, NamedValue placement, RewardListener listener);

    public abstract void loadBanner(Context context, RelativeLayout container, NamedValue placement, int width,
                                    int height, AdImpressionListener listener);
}
