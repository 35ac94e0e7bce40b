/*
 * Shows a pull-to-refresh, paged list of videos for a list id passed in the intent. initData hands
 * the id to the view model and observes two LiveData: refresh results replace the adapter's list
 * and load-more results are appended to it. A pull-down calls reloadVideos and loading more calls
 * loadMoreVideos, so the view model decides which LiveData each result reaches.
 */
package com.velvinia.filmfan.video.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.utils.DataUtil;
import com.base.utils.UIUtil;
import com.base.view.BaseActivity;
import com.base.view.adapter.VideoListAdapter;
import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ActivityVideoListBinding;
import com.velvinia.filmfan.video.viewModel.VideoListViewModel;

import java.util.ArrayList;

/**
 * 影视界面
 */
@Route(path = "/video/VideoListActivity")
public class VideoListActivity extends BaseActivity<ActivityVideoListBinding> {

    public String listId;
    public VideoListViewModel viewModel;
    public VideoListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        UIUtil.immersiveView(mBinding.contentLayout);
        listAdapter = new VideoListAdapter();
        mBinding.mRecyclerView.setAdapter(listAdapter);
        mBinding.refreshLayout.setEnableAutoLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.reloadVideos();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadMoreVideos();
            }
        });
    }

    @Override
    public void initData() {
        listId = getIntent().getStringExtra("param_id");
        // The title and view model are set on the binding so the layout can read them.
        mBinding.setTitle(getIntent().getStringExtra("param_name"));
        viewModel = getViewModel(VideoListViewModel.class);
        mBinding.setViewModel(viewModel);
        // The category goes to the view model before the first loadVideos call.
        viewModel.setCategory(this.listId, false);
        viewModel.getRefreshList().observe(this, videoListItems -> {
            setVideoList(videoListItems);
        });
        viewModel.getLoadMoreList().observe(this, videoListItems -> {
            appendVideos(videoListItems);
        });

        viewModel.loadVideos();
    }

    private void setVideoList(ArrayList videos) {
        // Refresh results replace the list rather than add to it.
        listAdapter.setListData(videos);
    }

    private void appendVideos(ArrayList videos) {
        // A null or empty page adds nothing.
        if (DataUtil.isListNull(videos)) {
            return;
        }
        listAdapter.addAllData(videos);
    }

    public void onBack(View view) {
        finish();
    }
}
