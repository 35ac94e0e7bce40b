/*
 * Binds video items into grid cells, clipping each cell's image container to a rounded rectangle.
 * Taps go to a caller-set listener or, when none is set, open the video detail screen through
 * ARouter with the item's video id. The click lambda reads itemClickListener when the tap happens,
 * not at bind time, so a listener set after cells are bound still takes effect.
 */
package com.base.view.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.databinding.ItemGridVideoBinding;
import com.base.utils.DensityUtil;
import com.base.view.listener.OnItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideosGridAdapter extends BaseAdapter<VideoBean> {

    private OnItemClickListener<VideoBean>  itemClickListener;
    /**
     * One provider instance serves every cell. getOutline runs per view, so each cell gets a
     * rectangle of its own current width and height with corner radius DensityUtil.dp2px(8f).
     */
    private ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8f));
        }
    };

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoBean itemData, int position) {
        ItemGridVideoBinding  itemGridVideoBinding = (ItemGridVideoBinding) binding;
        itemGridVideoBinding.setItemData(itemData);

        itemGridVideoBinding.videoImageRoot.setOutlineProvider(viewOutlineProvider); // 设置轮廓
        itemGridVideoBinding.videoImageRoot.setClipToOutline(true); // 切割


        itemGridVideoBinding.getRoot().setOnClickListener(v -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(v,itemData,position);
            }else {
                // Fallback navigation passes the id under the key param_id. No listener is
                // required for a tap to do something.
                String videoId = itemData.getVideoId();
                ARouter.getInstance().build("/video/VideoDetailActivity").
                        withString("param_id",videoId).
                        navigation();
            }
        });

        // Applies setItemData now rather than on a deferred pass, so a recycled cell shows this
        // item straight away.
        itemGridVideoBinding.executePendingBindings();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_grid_video;
    }

    public void setItemClickListener(OnItemClickListener<VideoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
