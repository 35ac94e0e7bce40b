/*
 * Binding for the item_grid_video_with_margin layout, with the same view fields and bindable
 * VideoBean as the item_grid_video binding but inflating its own layout. The static inflate
 * overloads build a new view tree, and the bind overloads attach to a view already inflated from
 * that layout. Overloads without a component use DataBindingUtil's default. setItemData is
 * abstract and left to a subclass to implement.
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

public abstract class ItemGridVideoWithMarginBinding extends ViewDataBinding {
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
   * Holds the bound item; assigning it directly bypasses whatever setItemData does to refresh the
   * views.
   */
  @Bindable
  public VideoBean mItemData;

  /**
   * Each view argument is stored as given; the caller supplies them already found in the inflated
   * tree.
   */
  public ItemGridVideoWithMarginBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemGridVideoWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGridVideoWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridVideoWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridVideoWithMarginBinding>inflateInternal(inflater, R.layout.item_grid_video_with_margin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGridVideoWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<ItemGridVideoWithMarginBinding>inflateInternal(inflater, R.layout.item_grid_video_with_margin, null, false, component);
  }

  public static ItemGridVideoWithMarginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridVideoWithMarginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_grid_video_with_margin rather than creating one.
    return (ItemGridVideoWithMarginBinding)bind(component, view, R.layout.item_grid_video_with_margin);
  }
}
