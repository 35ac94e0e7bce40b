/*
 * Declares the view holder for a video info row: nine layout views kept as final fields and two
 * bindable values, a video detail and a favorited flag. AdapterInfoBaseBindingImpl takes the views
 * from the inflated layout in its constructor and applies the two values through setVideo and
 * setFavorited.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoDetailBean;
import com.base.view.widget.FolderTextView;

public abstract class AdapterInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final FolderTextView introText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last video passed to setVideo, which may be null; a null video leaves every bound
   * string null in the implementation.
   */
  @Bindable
  public VideoDetailBean mVideo;

  /**
   * Holds the last value passed to setFavorited; it starts false, so the unfavorited icon is shown
   * until the flag is set.
   */
  @Bindable
  public boolean mFavorited;

  /**
   * The view arguments come in a different order from the fields, so callers must pass them in
   * exactly this order.
   */
  public AdapterInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView favoriteIcon, ImageView thumbnailView, TextView categoryText, TextView countryText,
      FolderTextView introText, RelativeLayout topLayout, TextView timeText,
      RelativeLayout bottomLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteIcon = favoriteIcon;
    this.categoryText = categoryText;
    this.countryText = countryText;
    this.introText = introText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.thumbnailView = thumbnailView;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setVideo(@Nullable VideoDetailBean video);

  public abstract void setFavorited(boolean favorited);
}
