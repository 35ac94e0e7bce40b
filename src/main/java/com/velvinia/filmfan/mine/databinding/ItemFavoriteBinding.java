/*
 * Declares the binding for a favorite-item row. The category, name and cover views and the rating
 * container are exposed as final fields, each assigned once in the constructor, and the displayed
 * VideoBean is held in mItemData for subclasses to bind through setItemData.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoBean;

public abstract class ItemFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryView;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout ratingLayout;

  @Bindable
  public VideoBean mItemData;

  public ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryView, LinearLayout ratingLayout, TextView nameView, ImageView coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.ratingLayout = ratingLayout;
    this.nameView = nameView;
    this.coverView = coverView;
  }

  /**
   * Accepts null, which the implementation binds as cleared text and hidden labels.
   */
  public abstract void setItemData(@Nullable VideoBean itemData);
}
