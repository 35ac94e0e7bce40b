/*
 * Initializes the ATSDK ad SDK at most once, guarded by a static hasInit flag, and creates banner,
 * interstitial, native, reward-video and splash ad objects for a placement ID. Each factory
 * attaches the caller's listener but starts no load. The Activity overload of init asks the SDK
 * whether the traffic is from the EU and saves the answer in AppSettings. It then either calls
 * initAndConfig, which registers the Pangle, Mintegral and Facebook network configs, or opens the
 * GDPR authorization window, and reports an int result through CheckIsEuTrafficListener. The
 * factories are instance methods reached through the lazily created getInstance singleton, while
 * both init methods are static.
 */
package com.base.utils.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATGDPRAuthCallback;
import com.anythink.core.api.ATInitConfig;
import com.anythink.core.api.ATNetworkConfig;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.NetTrafficeCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.network.facebook.FacebookATInitConfig;
import com.anythink.network.mintegral.MintegralATInitConfig;
import com.anythink.network.pangle.PangleATInitConfig;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

import java.util.ArrayList;
import java.util.List;

import com.base.common.AppSettings;

public class AdHelper {
    public static final String GAID = "YOUR_TEST_DEVICE_GAID";
    public static final String PLACEMENTID_SPLASH = "YOUR_PLACEMENT_ID_SPLASH";
    public static final String PLACEMENTID_NATIVE_1 = "YOUR_PLACEMENT_ID_NATIVE_1";
    public static final String PLACEMENTID_NATIVE_2 = "YOUR_PLACEMENT_ID_NATIVE_2";
    public static final String PLACEMENTID_NATIVE_3 = "YOUR_PLACEMENT_ID_NATIVE_3";
    public static final String PLACEMENTID_NATIVE_4 = "YOUR_PLACEMENT_ID_NATIVE_4";
    public static final String PLACEMENTID_NATIVE_5 = "YOUR_PLACEMENT_ID_NATIVE_5";
    public static final String PLACEMENTID_NATIVE_6 = "YOUR_PLACEMENT_ID_NATIVE_6";
    public static final String PLACEMENTID_NATIVE_7 = "YOUR_PLACEMENT_ID_NATIVE_7";
    public static final String PLACEMENTID_BANNER_1 = "YOUR_PLACEMENT_ID_BANNER_1";
    public static final String PLACEMENTID_BANNER_2 = "YOUR_PLACEMENT_ID_BANNER_2";
    public static final String PLACEMENTID_BANNER_3 = "YOUR_PLACEMENT_ID_BANNER_3";
    public static final String PLACEMENTID_BANNER_4 = "YOUR_PLACEMENT_ID_BANNER_4";
    public static final String PLACEMENTID_REWARD_VIDEO_1 = "YOUR_PLACEMENT_ID_REWARD_VIDEO";
    public static final String PLACEMENTID_REWARD_VIDEO_2 = "YOUR_PLACEMENT_ID_REWARD_VIDEO";
    public static final String PLACEMENTID_PLAYER_INTERSTITIAL_1 = "YOUR_PLACEMENT_ID_INTERSTITIAL_1";
    public static final String PLACEMENTID_PLAYER_INTERSTITIAL_2 = "YOUR_PLACEMENT_ID_INTERSTITIAL_2";
    public static final String PLACEMENTID_PLAYER_INTERSTITIAL_3 = "YOUR_PLACEMENT_ID_INTERSTITIAL_3";
    public static int euTrafficType = 0;

    /**
     * Shared by both init overloads and checked before any SDK work; initAndConfig neither reads
     * nor sets it, so calling it directly bypasses this guard.
     */
    private volatile static boolean hasInit = false;

    private AdHelper() {
    }

    public static void addtest(Context context) {
    }

    public static void integrationChecking(Context context) {
    }

    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed object.
     */
    private static volatile AdHelper instance;

    public static AdHelper getInstance() {

        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (AdHelper.class) {
                if (instance == null) {
                    instance = new AdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new view bound to the given placement and listener; nothing is loaded
     * here.
     */
    public ATBannerView getBannerAd(Context context, String placeId, ATBannerExListener listener) {
        ATBannerView bannerView = new ATBannerView(context);
        bannerView.setPlacementId(placeId);
        bannerView.setBannerAdListener(listener);
        return bannerView;
    }

    public ATInterstitial getInterstitialAd(Context context, String placeId, ATInterstitialListener listener) {
        ATInterstitial interstitial = new ATInterstitial(context, placeId);
        interstitial.setAdListener(listener);
        return interstitial;
    }

    /**
     * The network listener goes in through the constructor, the ad-source status listener through
     * a setter.
     */
    public ATNative getNativeAd(Context context, String placeId, ATNativeNetworkListener listener, ATAdSourceStatusListener adSourceStatusListener) {
        ATNative atNative = new ATNative(context, placeId, listener);
        atNative.setAdSourceStatusListener(adSourceStatusListener);
        return atNative;
    }

    public ATRewardVideoAd getRewardVideoAd(Activity activity, String placeId, ATRewardVideoListener listener) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, placeId);
        rewardVideoAd.setAdListener(listener);
        return rewardVideoAd;
    }

    public ATSplashAd getSplashAd(Activity activity, String placeId, ATSplashAdListener listener, String tolerateTimeout) {
        ATSplashAd splashAd;
        // TextUtils.isEmpty treats both null and "" as empty, so either one picks the
        // three-argument constructor; any other string is passed on together with the fixed 5000
        // value.
        if (!TextUtils.isEmpty(tolerateTimeout)) {
            splashAd = new ATSplashAd(activity, placeId, listener, 5000, tolerateTimeout);
        } else {
            splashAd = new ATSplashAd(activity, placeId, listener);
        }
        return splashAd;
    }

    //检查是否为欧盟流量，再按GDPR数据等级决定弹出授权窗口或直接初始化SDK
    public static synchronized void init(Activity activity, ATGDPRAuthCallback callback, CheckIsEuTrafficListener checkListener) {
        // hasInit is set before the asynchronous EU check reports back, and the method is
        // synchronized, so only the first caller starts the check; a later call gets result 0 at
        // once, even while the first check is still pending.
        if (!hasInit) {
            hasInit = true;
            ATSDK.checkIsEuTraffic(activity.getApplicationContext(), new NetTrafficeCallback() {
                @Override
                public void onResultCallback(boolean isEUTraffic) {
                    // The EU answer is saved before branching, so AppSettings holds it in both the
                    // EU and non-EU paths; the error path below saves nothing.
                    AppSettings.getInstance().setEuTraffic(isEUTraffic);
                    if (isEUTraffic) {
                        int dataLevel = ATSDK.getGDPRDataLevel(activity.getApplicationContext());
                        // Any GDPR data level other than 2 initializes straight away and reports
                        // 2, the same code as the non-EU path.
                        if (dataLevel != 2) {
                            initAndConfig(activity.getApplicationContext());
                            if (checkListener != null) {
                                checkListener.onResult(2);
                            }
                        } else {
                            //打开GDPR协议窗口让用户选择
                            if (checkListener != null) {
                                // Result 1 is sent before the window opens; this branch does not
                                // call initAndConfig, it only hands the caller's callback to
                                // showGdprAuth.
                                checkListener.onResult(1);
                            }
                            ATSDK.showGdprAuth(activity.getApplicationContext(), callback);
                        }
                    } else {
                        //初始化SDK
                        initAndConfig(activity.getApplicationContext());
                        if (checkListener != null) {
                            checkListener.onResult(2);
                        }
                    }
                }

                @Override
                public void onErrorCallback(String errorMsg) {
                    // If the EU check fails, the SDK is still initialized with the network configs
                    // and the listener receives 5.
                    initAndConfig(activity.getApplicationContext());
                    if (checkListener != null) {
                        checkListener.onResult(5);
                    }
                }
            });
        } else {
            hasInit = true;
            if (checkListener != null) {
                // Reached when hasInit was already true, whichever overload set it.
                checkListener.onResult(0);
            }
        }
    }

    /**
     * Shares hasInit with the Activity overload but calls ATSDK.init without a network config
     * list, and sets the flag only after that call returns.
     */
    public static void init(Application application) {
        if (!hasInit) {
            String appID = "YOUR_TOPON_APP_ID";
            String appKey = "YOUR_TOPON_APP_KEY";
            ATSDK.init(application, appID, appKey);
            hasInit = true;
        }
    }

    //初始化配置以及初始化
    public static void initAndConfig(Context context) {

        // Configs are added in the order Pangle, Mintegral, Facebook and all go into one builder,
        // so adding a network means creating its config here and adding it to this list.
        List<ATInitConfig> configs = new ArrayList<>();
        //Pangle
        PangleATInitConfig Pangleconfig = new PangleATInitConfig("YOUR_PANGLE_APP_ID");
        //Mintegral
        MintegralATInitConfig Mintegralconfig = new MintegralATInitConfig("YOUR_MINTEGRAL_APP_ID", "YOUR_MINTEGRAL_APP_KEY");
        //Facebook
        FacebookATInitConfig Facebookconfig = new FacebookATInitConfig();

        configs.add(Pangleconfig);
        configs.add(Mintegralconfig);
        configs.add(Facebookconfig);

        //在此处，put配置好的config
        ATNetworkConfig.Builder builder = new ATNetworkConfig.Builder();
        builder.withInitConfigList(configs);

        // Runs on every call, since no flag is checked here.
        ATSDK.init(context, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY", builder.build());
    }

    /**
     * Receives the codes sent by init(Activity, ...): 0 when an earlier call had already claimed
     * hasInit, 1 when the GDPR window is shown, 2 after initialization, 5 when the EU check failed
     * but the SDK was initialized anyway.
     */
    public interface CheckIsEuTrafficListener {
        void onResult(int result);
    }
}
