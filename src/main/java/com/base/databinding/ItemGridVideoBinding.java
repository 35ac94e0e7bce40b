/*
 * Binding for the item_grid_video layout that exposes the episode count, duration, release time
 * and image views, plus one bindable VideoBean. The static inflate and bind methods build the view
 * tree from that layout or attach to an existing view, using DataBindingUtil's default component
 * when none is given. The abstract setItemData is implemented by ItemGridVideoBindingImpl, which
 * fills every view from the bean.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.base.common.apiData.VideoBean;

public abstract class ItemGridVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView epsCount;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoImageRoot;

  @NonNull
  public final TextView videoTime;

  /**
   * Only setItemData marks the binding dirty; assigning this field directly leaves the views
   * showing the previous item.
   */
  @Bindable
  public VideoBean mItemData;

  /**
   * Stores the views passed in; the subclass picks them out of its bindings array by index.
   */
  public ItemGridVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epsCount, TextView videoDuration, ImageView videoImage, RelativeLayout videoImageRoot,
      TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epsCount = epsCount;
    this.videoDuration = videoDuration;
    this.videoImage = videoImage;
    this.videoImageRoot = videoImageRoot;
    this.videoTime = videoTime;
  }

  public abstract void setItemData(@Nullable VideoBean itemData);

  @Nullable
  public VideoBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridVideoBinding>inflateInternal(inflater, R.layout.item_grid_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root takes no layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<ItemGridVideoBinding>inflateInternal(inflater, R.layout.item_grid_video, null, false, component);
  }

  public static ItemGridVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_grid_video rather than creating one.
    return (ItemGridVideoBinding)bind(component, view, R.layout.item_grid_video);
  }
}
