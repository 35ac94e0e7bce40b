/*
 * Abstract binding for a native ad item that exposes the ATNativeView, a self render view and a
 * bindable boolean mVisible, which subclasses apply through setVisible.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;

public abstract class AdapterNativeAdBinding extends ViewDataBinding {

  @NonNull
  public final ATNativeView nativeAdView;

  @NonNull
  public final View selfRenderView;

  @Bindable
  public boolean mVisible;

  public AdapterNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeView nativeAdView, View selfRenderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.selfRenderView = selfRenderView;
  }

  /**
   * The implementation shown stores the flag and requests a rebind that shows or hides a container
   * view.
   */
  public abstract void setVisible(boolean visible);

}
