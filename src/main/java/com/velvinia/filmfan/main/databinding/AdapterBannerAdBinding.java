/*
 * Abstract binding for a banner ad item that exposes no child views or variables, only the root
 * passed to the base class.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AdapterBannerAdBinding extends ViewDataBinding {

  public AdapterBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
