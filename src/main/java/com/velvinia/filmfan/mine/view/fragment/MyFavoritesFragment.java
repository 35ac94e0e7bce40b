/*
 * Shows the favorites list (cached video list type 1) and keeps it current. createView builds the
 * adapter and wires pull-to-refresh. initData creates the view model and observes its favorites
 * LiveData. Every later reload sets that LiveData, so updateList pushes the new list to the
 * adapter; a reload comes from refreshData, a pull or a FavoriteEvent.
 */
package com.velvinia.filmfan.mine.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.common.apiData.VideoBean;
import com.base.common.event.FavoriteEvent;
import com.base.view.BaseFragment;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.velvinia.filmfan.mine.R;
import com.velvinia.filmfan.mine.databinding.FragmentMyFavoritesBinding;
import com.velvinia.filmfan.mine.view.adapter.MyFavoritesAdapter;
import com.velvinia.filmfan.mine.viewModel.MyFavoritesViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/MyFavoritesFragment")
public class MyFavoritesFragment extends BaseFragment<FragmentMyFavoritesBinding> {
    public MyFavoritesAdapter adapter;
    public MyFavoritesViewModel viewModel;

    @Override
    public void createView(View contentView, Bundle savedInstanceState) {

        adapter = new MyFavoritesAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // loadFavorites toggles the view model's loading flag as well as rereading the
                // list. viewModel is assigned in initData, so this relies on a pull only happening
                // after that.
                viewModel.loadFavorites(activity);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_favorites;
    }

    @Override
    public void initData() {

        viewModel = getViewModel(MyFavoritesViewModel.class);
        mBinding.setViewModel(viewModel);
        // Observing with this fragment as owner delivers updates only while it is at least
        // started, and removes the observer when it is destroyed.
        viewModel.getFavorites().observe(this, this::updateList);
        viewModel.refreshFavorites(activity);
    }

    @Override
    public void refreshData() {
        viewModel.refreshFavorites(activity);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void favoriteEvent(FavoriteEvent event) {
        // viewModel is null until initData runs, so an event arriving earlier is ignored instead
        // of throwing.
        if(event != null && viewModel != null) {
            viewModel.refreshFavorites(activity);
        }
    }

    private void updateList(ArrayList<VideoBean> listData) {

        adapter.setListData(listData);
    }
}
