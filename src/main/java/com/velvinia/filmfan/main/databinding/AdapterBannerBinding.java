/*
 * Abstract binding for a banner list item that exposes one Banner view, mBannerView, which a
 * subclass constructor sets and which is never reassigned.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class AdapterBannerBinding extends ViewDataBinding {

  @NonNull
  public final Banner mBannerView;

  public AdapterBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner mBannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBannerView = mBannerView;
  }
}
