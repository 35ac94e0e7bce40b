package com.base.common.ui;

import com.anythink.nativead.api.NativeAd;

/**
 * One loaded native ad, as the list adapters hold it until the row is bound and rendered.
 */
public class NativeAdData {

    private final NativeAd nativeAd;

    public NativeAdData(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
