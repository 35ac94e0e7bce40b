package com.velvinia.filmfan.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.main.viewModel.HomeViewModel;
import com.velvinia.filmfan.video.viewModel.VideoListViewModel;

/**
 * The home tab's views with ids, plus two variables: homeViewModel (floors) and
 * videoListViewModel (the recommended list), whose flags drive the refresh layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final View btnHistory;

  @NonNull
  public final View btnSearch;

  @NonNull
  public final View immersiveView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLoadLayout refreshLayout;

  @Bindable
  public HomeViewModel mHomeViewModel;

  @Bindable
  public VideoListViewModel mVideoListViewModel;

  /**
   * The parameters are alphabetical; the subclass maps refreshLayout to index 1 (tag binding_1),
   * immersiveView 2, btnSearch 3, btnHistory 4, adContainerView 5 and mRecyclerView 6.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerView, View btnHistory, View btnSearch, View immersiveView,
      RecyclerView mRecyclerView, SmartRefreshLoadLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.btnHistory = btnHistory;
    this.btnSearch = btnSearch;
    this.immersiveView = immersiveView;
    this.mRecyclerView = mRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the value, mark its dirty bit and request a rebind; the refresh layout
   * is updated on the next executeBindings pass.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  public abstract void setVideoListViewModel(@Nullable VideoListViewModel videoListViewModel);
}
