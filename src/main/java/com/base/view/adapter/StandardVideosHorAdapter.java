/*
 * Shows one category's videos as a horizontally scrolling row inside a virtual-layout list, with a
 * title and a more button. getInstance builds the single-item layout with a 20dp top margin.
 * setData marks the row for refresh, and onBindingItemData rebuilds the inner list once per new
 * data set, so rebinds in between leave the row untouched.
 */
package com.base.view.adapter;

import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.databinding.AdapterStandardVideosHorBinding;
import com.base.utils.DensityUtil;
import com.base.utils.helper.DecorationHelper;
import com.base.view.virtuallayout.LayoutHelper;
import com.base.view.virtuallayout.layout.MarginLayoutHelper;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 描述: 标准横向滚视频列表
 */
public class StandardVideosHorAdapter extends BaseItemDelegateAdapter<ArrayList<VideoBean>> {
    private VideosHorAdapter mAdapter;
    private DecorationHelper itemDecoration;
    //是否需要刷新
    private boolean isRefresh;
    private String categoryName;
    private String categoryId;

    public static StandardVideosHorAdapter getInstance(String categoryName, String categoryId) {
        MarginLayoutHelper layoutHelper = new SingleLayoutHelper();
        layoutHelper.setMarginTop(DensityUtil.dp2px(20));
        return new StandardVideosHorAdapter(layoutHelper, categoryName, categoryId);
    }

    private StandardVideosHorAdapter(LayoutHelper layoutHelper, String categoryName, String categoryId) {
        super(layoutHelper);
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        // One decoration and one inner adapter per row instance, reused on every bind.
        itemDecoration = new DecorationHelper.Builder(10).build();
        mAdapter = new VideosHorAdapter();
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, ArrayList<VideoBean> videoBeans, int position) {
        // Skips rebinds that bring no new data, leaving the inner list as it was.
        if (!isRefresh) {
            return;
        }
        AdapterStandardVideosHorBinding itemBinding = (AdapterStandardVideosHorBinding) binding;
        itemBinding.setCategoryName(categoryName);
        // Removing before adding keeps the shared decoration from being added twice when the row
        // is bound again.
        itemBinding.mRecyclerView.removeItemDecoration(itemDecoration);
        itemBinding.mRecyclerView.addItemDecoration(itemDecoration);
        itemBinding.mRecyclerView.setAdapter(mAdapter);
        // Tapping a video opens the detail screen with that video's id; the more button opens the
        // full list with this category's id and name.
        mAdapter.setItemClickListener((view, itemData, position1) -> ARouter.getInstance().build("/video/VideoDetailActivity")
                .withString("param_id", itemData.getVideoId()).navigation());
        itemBinding.btnMore.setOnClickListener(view -> {
            ARouter.getInstance().build("/video/VideoListActivity")
                    .withString("param_id", categoryId)
                    .withString("param_name", categoryName)
                    .navigation();
        });
        mAdapter.setListData(videoBeans);
        itemBinding.executePendingBindings();
        isRefresh = false;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_standard_videos_hor;
    }

    @Override
    public void setData(ArrayList<VideoBean> data) {
        // The flag is set before super.setData so that a bind which follows sees it.
        isRefresh = true;
        super.setData(data);
    }

}
