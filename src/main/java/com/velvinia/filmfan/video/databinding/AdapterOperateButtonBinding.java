/*
 * Holds the favorite and watch-now buttons of a video action row, plus the bindable favorited flag
 * that controls how the favorite button looks.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterOperateButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout favoriteButton;

  @NonNull
  public final LinearLayout watchNowButton;

  /**
   * Starts false, so the button shows the unfavorited state until setFavorited(true) is called.
   */
  @Bindable
  public boolean mFavorited;

  public AdapterOperateButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout favoriteButton, LinearLayout watchNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteButton = favoriteButton;
    this.watchNowButton = watchNowButton;
  }

  public abstract void setFavorited(boolean favorited);
}
