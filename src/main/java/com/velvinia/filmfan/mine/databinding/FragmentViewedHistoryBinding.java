/*
 * Declares the binding for the viewed-history fragment layout. It holds the list view and the
 * refresh/load container as final fields, each set once in the constructor, plus the bound
 * HistoryViewModel. Subclasses implement the model setter so that setting it schedules a rebind of
 * the loading state.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.mine.viewModel.HistoryViewModel;

public abstract class FragmentViewedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLoadLayout refreshLayout;

  @Bindable
  public HistoryViewModel mViewModel;

  public FragmentViewedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLoadLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the model and mark it dirty; null is accepted.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);
}
