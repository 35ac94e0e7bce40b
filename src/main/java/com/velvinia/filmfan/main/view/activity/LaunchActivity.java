/*
 * Shows a splash ad at app start and then opens the home screen through the router. Three flags
 * gate that move: the ad flow must end, a one-second timer must run out, and the ad SDK must
 * finish setup after the privacy or GDPR step. The ad flow ends when the ad is dismissed or
 * clicked, fails, times out or is unavailable. Each callback sets its flag and calls
 * tryNavigateHome, which acts only when all three flags are true, so the callbacks may arrive in
 * any order. finish and onDestroy cancel the timer.
 */
package com.velvinia.filmfan.main.view.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATGDPRAuthCallback;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;
import com.base.utils.helper.AdHelper;
import com.base.utils.helper.SolarEngineHelper;
import com.base.view.BaseActivity;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.databinding.ActivityLaunchBinding;

import com.alibaba.android.arouter.launcher.ARouter;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {
    /**
     * Created once and reused if loadSplashAd runs again, for example from both the privacy result
     * and a GDPR callback; a second call just calls loadAd on the same object.
     */
    public ATSplashAd splashAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    public void initData() {
        activityFinishing = false;
    }

    public boolean splashFinished = false;
    public boolean delayElapsed = false;
    public boolean sdkInitialized = false;
    /**
     * Set by finish, so a late callback that reaches tryNavigateHome after the activity has
     * finished does not open the home screen a second time.
     */
    public boolean activityFinishing = false;
    public CountDownTimer countDownTimer;

    @Override
    public void createView(Bundle savedInstanceState) {
        splashFinished = false;
        delayElapsed = false;
        sdkInitialized = false;
        // Either GDPR outcome, a result or a page that failed to load, marks the SDK as ready,
        // configures it and starts loading the ad.
        AdHelper.init(this, new ATGDPRAuthCallback() {
            @Override
            public void onAuthResult(int state) {
                sdkInitialized = true;
                ATSDK.setGDPRUploadDataLevel(LaunchActivity.this, state);
                AdHelper.initAndConfig(getApplication());
                loadSplashAd();
            }

            @Override
            public void onPageLoadFail() {
                sdkInitialized = true;
                AdHelper.initAndConfig(getApplication());
                loadSplashAd();
            }
        }, result -> onPrivacyResult(result));
        SolarEngineHelper.getInstance().initialize(this);
        // The first argument is the total time, so onFinish runs about one second after start; the
        // 5000 ms tick interval is longer than that, and onTick does nothing.
        countDownTimer = new CountDownTimer(1000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                delayElapsed = true;
                tryNavigateHome();
            }
        }.start();
    }

    private void onPrivacyResult(int result) {
        // Any result other than 1 lets the launch continue without waiting for the GDPR callback
        if (result != 1) {
            sdkInitialized = true;
            loadSplashAd();
        }
    }

    public final void loadSplashAd() {
        if (splashAd == null) {
            splashAd = AdHelper.getInstance().getSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", new ATSplashAdListener() {
                @Override
                public void onAdLoaded(boolean isTimeOut) {
                    showSplashAd();
                }

                @Override
                public void onNoAdError(AdError adError) {
                    splashFinished = true;
                    tryNavigateHome();
                }

                @Override
                public void onAdShow(ATAdInfo entity) {
                }

                @Override
                public void onAdClick(ATAdInfo entity) {
                    splashFinished = true;
                    tryNavigateHome();
                }

                @Override
                public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo) {
                    // Dismissal also sets delayElapsed, so closing the ad early does not wait for
                    // the timer; sdkInitialized is already true because every caller of
                    // loadSplashAd sets it first.
                    delayElapsed = true;
                    splashFinished = true;
                    tryNavigateHome();
                }

                @Override
                public void onAdLoadTimeout() {
                    splashFinished = true;
                    tryNavigateHome();
                }
            }, null);
        }
        // If the helper returned no ad object, the splash step counts as finished so launch is not
        // blocked.
        if (splashAd != null) {
            splashAd.loadAd();
        } else {
            splashFinished = true;
            tryNavigateHome();
        }
    }

    // Opens the home screen once the splash ad, the delay and the SDK setup are all done
    public final void tryNavigateHome() {
        // Example: the ad loads and shows at 0.4 s and the timer ends at 1 s, but splashFinished
        // is still false, so nothing happens until the user dismisses or clicks the ad.
        if (splashFinished && delayElapsed && sdkInitialized) {
            if (!activityFinishing) {
                ARouter.getInstance().build("/main/HomeActivity").navigation();
            }
            // finish runs even when navigation is skipped, so a repeat call after the first one
            // only finishes again.
            finish();
        }
    }

    public final void showSplashAd() {
        // If a timeout or error has already ended the splash step, or the ad is not ready, a late
        // load result does not show the ad and launch continues.
        if (splashFinished || splashAd == null || !splashAd.isAdReady()) {
            splashFinished = true;
            tryNavigateHome();
            return;
        }
        splashAd.show(this, (ViewGroup) findViewById(R.id.splash_ad_container));
    }

    @Override
    public void finish() {
        // Cancelling here stops onFinish from calling tryNavigateHome after the activity has gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        activityFinishing = true;
        super.finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
