/*
 * Exposes the item_list_native_ad layout as a binding with two view fields, the native ad
 * container and the self-render view, and no data variables. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the component-taking ones, and those resolve the
 * layout by its id through ViewDataBinding.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;
import com.base.R;

public abstract class ItemListNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeView adContainer;

  /**
   * Typed as plain View, so whatever view class the layout uses for self_render_view fits without
   * changing this field.
   */
  @NonNull
  public final View selfRenderView;

  public ItemListNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeView adContainer, View selfRenderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.selfRenderView = selfRenderView;
  }

  @NonNull
  public static ItemListNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListNativeAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListNativeAdBinding>inflateInternal(inflater, R.layout.item_list_native_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemListNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListNativeAdBinding>inflateInternal(inflater, R.layout.item_list_native_ad, null, false, component);
  }

  @Deprecated
  public static ItemListNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_list_native_ad, because the result is cast to this type.
    return (ItemListNativeAdBinding)bind(component, view, R.layout.item_list_native_ad);
  }
}
