/*
 * Shows a titled three-column grid of related videos as one section of the detail page. setData
 * raises needsBind, and the next bind sets up the title, the spacing and the grid adapter once.
 * Later rebinds with no new data return early. Tapping a video opens its detail screen with its id
 * and then closes the screen that hosts this section.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.common.apiData.VideoBean;
import com.base.utils.helper.DecorationHelper;
import com.base.view.BaseActivity;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.adapter.VideosGridAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterRelatedVideosBinding;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

public class RelatedVideosAdapter extends BaseItemDelegateAdapter<ArrayList<VideoBean>> {

    /**
     * Read only during a bind, so changing it takes effect on the next bind after setData.
     */
    public boolean titleHidden = false;
    /**
     * A shared instance lets the bind remove and re-add it without stacking the spacing.
     */
    public DecorationHelper decoration = new DecorationHelper.Builder(1)
            .setTopSpace(0)
            .setBottomSpace(15)
            .build();
    public VideosGridAdapter gridAdapter = new VideosGridAdapter();

    /**
     * True from setData until the next full bind; it guards the one-time setup below.
     */
    public boolean needsBind;

    /**
     * Replaces the layout's title text only when non-empty; otherwise the layout's own text stays.
     */
    public String title;

    public RelatedVideosAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_related_videos;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, ArrayList<VideoBean> data, int position) {
        if (!needsBind)
            return;
        AdapterRelatedVideosBinding localBinding = (AdapterRelatedVideosBinding) binding;

        localBinding.titleText.setVisibility(titleHidden ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(title))
            localBinding.titleText.setText(title);

        localBinding.videosList.removeItemDecoration(decoration);
        localBinding.videosList.addItemDecoration(decoration);
        // Each new-data bind creates a fresh grid layout manager with three columns.
        localBinding.videosList.setLayoutManager(new GridLayoutManager(mContext, 3));
        localBinding.videosList.setAdapter(gridAdapter);
        gridAdapter.setListData(data);
        // Opens the detail screen for the tapped video, passing its id as param_id, then finishes
        // the current screen, so detail pages replace each other instead of stacking.
        gridAdapter.setItemClickListener((view, data1, position1) -> {
            ARouter.getInstance()
                    .build("/video/VideoDetailActivity")
                    .withString("param_id", data1.getVideoId())
                    .navigation();
            // If mContext is not a BaseActivity, the cast throws, the exception is swallowed, and
            // the current screen stays open.
            try {
                BaseActivity activity = (BaseActivity) mContext;
                activity.finish();
            } catch (Exception e) {
            }
        });

        localBinding.executePendingBindings();
        needsBind = false;
    }

    /**
     * Raises the flag before storing the data, so the following bind rebuilds the grid.
     */
    @Override
    public void setData(ArrayList<VideoBean> data) {
        needsBind = true;
        super.setData(data);
    }

    /**
     * Takes effect only when a bind runs with needsBind set.
     */
    public void setTitleHidden(boolean titleHidden) {
        this.titleHidden = titleHidden;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
