/*
 * Base binding for the favourites fragment. It exposes the refresh layout and the RecyclerView and
 * holds the MyFavoritesViewModel, whose loading flag the implementation observes to update the
 * refresh layout.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.mine.viewModel.MyFavoritesViewModel;

public abstract class FragmentMyFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLoadLayout refreshLayout;

  /**
   * Set it through setViewModel; assigning the field directly schedules no rebind and registers no
   * observer.
   */
  @Bindable
  public MyFavoritesViewModel mViewModel;

  public FragmentMyFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLoadLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyFavoritesViewModel viewModel);
}
