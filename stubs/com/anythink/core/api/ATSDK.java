// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ATSDK {
    private ATSDK() {}

    public static void init(Context context, String appId, String appKey) {}

    public static void init(Context context, String appId, String appKey, ATNetworkConfig config) {}

    /**
     * This stub always answers false (not EU traffic); the real SDK checks the traffic region.
     */
    public static void checkIsEuTraffic(Context context, NetTrafficeCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onResultCallback(false));
    }

    public static int getGDPRDataLevel(Context context) {
        return 0;
    }

    public static void setGDPRUploadDataLevel(Context context, int level) {}

    public static void showGdprAuth(Context context, ATGDPRAuthCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onPageLoadFail);
    }
}
