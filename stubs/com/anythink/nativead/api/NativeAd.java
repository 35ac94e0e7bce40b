// Plain stand-in for the closed, unserved AnyThink ad SDK, written from this project's calls; it never fills.
package com.anythink.nativead.api;

import android.view.View;

public class NativeAd {
    public void setNativeEventListener(ATNativeEventListener listener) {}

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {}

    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return null;
    }

    public void renderAdContainer(ATNativeView container, View selfRenderView) {}

    public void prepare(ATNativeView container, ATNativePrepareInfo prepareInfo) {}

    public void setVideoMute(boolean mute) {}

    public void onResume() {}
}
