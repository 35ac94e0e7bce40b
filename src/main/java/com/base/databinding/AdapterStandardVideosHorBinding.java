/*
 * Binding for the adapter_standard_videos_hor layout that exposes its title, more button and
 * RecyclerView, plus one bindable category name. The static inflate methods build a new view tree
 * from that layout, and the bind methods attach to a view already inflated from it. Overloads that
 * take no component pass DataBindingUtil's default component. The name is set through the abstract
 * setCategoryName, which a subclass implements to refresh the title.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterStandardVideosHorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Read through getCategoryName; write it only through setCategoryName, because a direct
   * assignment skips the dirty flag and leaves the title unchanged.
   */
  @Bindable
  public String mCategoryName;

  @NonNull
  public final TextView title;

  public AdapterStandardVideosHorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMore, RecyclerView mRecyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.mRecyclerView = mRecyclerView;
    this.title = title;
  }

  public abstract void setCategoryName(@Nullable String categoryName);

  @Nullable
  public String getCategoryName() {
    return mCategoryName;
  }

  @NonNull
  public static AdapterStandardVideosHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root or
    // only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterStandardVideosHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterStandardVideosHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it.
    return ViewDataBinding.<AdapterStandardVideosHorBinding>inflateInternal(inflater, com.base.R.layout.adapter_standard_videos_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterStandardVideosHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterStandardVideosHorBinding>inflateInternal(inflater, com.base.R.layout.adapter_standard_videos_hor, null, false, component);
  }

  public static AdapterStandardVideosHorBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterStandardVideosHorBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterStandardVideosHorBinding)bind(component, view, com.base.R.layout.adapter_standard_videos_hor);
  }
}
