/*
 * Binding base for the item_video_list layout. It keeps typed references to the category, rating,
 * title, duration, image and time views, plus the bound VideoBean. Static inflate overloads create
 * the layout, and bind overloads attach to an existing view. Each short form passes
 * DataBindingUtil's default component to a component-taking form that hands the layout id to
 * ViewDataBinding. A subclass must supply the views through the constructor and implement
 * setItemData.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.base.common.apiData.VideoBean;

public abstract class ItemVideoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout ratingView;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTime;

  /**
   * Bindable bean returned as is by getItemData. Changes should go through setItemData rather than
   * this field.
   */
  @Bindable
  public VideoBean mItemData;

  /**
   * The subclass supplies the views once. The fields are final, so they cannot be swapped after
   * construction.
   */
  public ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, LinearLayout ratingView, TextView tvVideoName, TextView videoDuration,
      ImageView videoImage, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.ratingView = ratingView;
    this.tvVideoName = tvVideoName;
    this.videoDuration = videoDuration;
    this.videoImage = videoImage;
    this.videoTime = videoTime;
  }

  public abstract void setItemData(@Nullable VideoBean itemData);

  @Nullable
  public VideoBean getItemData() {
    return mItemData;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent. With false, the
    // parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }

  @Deprecated
  public static ItemVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, so the view must have been inflated from
    // item_video_list.
    return (ItemVideoListBinding)bind(component, view, R.layout.item_video_list);
  }
}
