/*
 * Declares the native-ad row binding. It holds the ad container view and a self-render view
 * located by id, plus a bindable selected flag whose abstract setter the concrete binding applies
 * to the row.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNativeAdBinding extends ViewDataBinding  {

    @NonNull
    public final com.anythink.nativead.api.ATNativeView nativeAdView;
    @NonNull
    public final android.view.View selfRenderView;
    @Bindable
    public boolean mSelected;

    public ItemNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.anythink.nativead.api.ATNativeView nativeAdView
        , android.view.View selfRenderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdView = nativeAdView;
        this.selfRenderView = selfRenderView;
    }
    public abstract void setSelected(boolean Selected);
}
