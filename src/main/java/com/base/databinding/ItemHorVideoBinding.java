/*
 * Holds typed references to the views of item_hor_video and the VideoBean bound to them, and
 * offers static ways to inflate that layout or attach to an existing view. Each short overload
 * forwards to a component-taking one with DataBindingUtil's default component, and those pass the
 * layout id to ViewDataBinding. The concrete subclass fills the view fields through this
 * constructor and implements setItemData.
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

public abstract class ItemHorVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView videoDuration;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final RelativeLayout videoImageRoot;

  @NonNull
  public final TextView videoTime;

  /**
   * Read by the binding pass. Set it through setItemData, because writing the field directly
   * raises no dirty bit.
   */
  @Bindable
  public VideoBean mItemData;

  public ItemHorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVideoName, TextView videoDuration, ImageView videoImage,
      RelativeLayout videoImageRoot, TextView videoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVideoName = tvVideoName;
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
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHorVideoBinding>inflateInternal(inflater, R.layout.item_hor_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHorVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHorVideoBinding>inflateInternal(inflater, R.layout.item_hor_video, null, false, component);
  }

  @Deprecated
  public static ItemHorVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from item_hor_video.
    return (ItemHorVideoBinding)bind(component, view, R.layout.item_hor_video);
  }
}
