/*
 * Shows the viewed-history list (cached video list type 0) with the same adapter as favorites, so
 * a row click opens the video detail page. createView fills the adapter straight from the file
 * cache. initData then attaches HistoryViewModel, whose videoList LiveData feeds updateList on
 * every later reload: refreshData, a pull-to-refresh or a ViewedHistoryEvent.
 */
package com.velvinia.filmfan.mine.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.common.apiData.VideoBean;
import com.base.common.event.ViewedHistoryEvent;
import com.base.utils.FileCacheUtil;
import com.base.view.BaseFragment;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.velvinia.filmfan.mine.R;
import com.velvinia.filmfan.mine.databinding.FragmentViewedHistoryBinding;
import com.velvinia.filmfan.mine.view.adapter.MyFavoritesAdapter;
import com.velvinia.filmfan.mine.viewModel.HistoryViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/ViewedHistoryFragment")
public class ViewedHistoryFragment extends BaseFragment<FragmentViewedHistoryBinding> {

    public MyFavoritesAdapter adapter;
    public HistoryViewModel viewModel;

    @Override
    public void createView(View contentView, Bundle savedInstanceState) {

        adapter = new MyFavoritesAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // loadVideos also toggles the view model's loading flag, which the binding uses to
                // end the pull. viewModel is only set in initData.
                viewModel.loadVideos(activity);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Fills the list at once from the cache so rows appear before the view model is attached.
        // initData's refreshVideos then replaces it with the same list type.
        adapter.setListData(FileCacheUtil.getVideoList(activity, 0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_viewed_history;
    }

    @Override
    public void refreshData() {
        viewModel.refreshVideos(activity);
    }

    @Override
    public void initData() {

        viewModel = getViewModel(HistoryViewModel.class);
        mBinding.setViewModel(viewModel);
        viewModel.getVideoList().observe(this, this::updateList);
        viewModel.refreshVideos(activity);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewedHistoryEvent(ViewedHistoryEvent event) {

        // Events arriving before initData find viewModel null and are dropped. ThreadMode.MAIN
        // keeps the LiveData setValue call on the main thread, where it must run.
        if(event != null && viewModel != null) {
            viewModel.refreshVideos(activity);
        }
    }

    private void updateList(ArrayList<VideoBean> dataArray) {

        adapter.setListData(dataArray);
    }
}
