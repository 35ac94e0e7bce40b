/*
 * Binds each video item and clips its image to rounded corners. A tap goes to the listener the
 * caller set or, without one, opens the video detail screen with the item's id.
 */
package com.base.view.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.databinding.ItemVideoListBinding;
import com.base.utils.DensityUtil;
import com.base.view.listener.OnItemClickListener;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideoListAdapter extends BaseAdapter<VideoBean> {
    /**
     * One provider is shared by all items and reads each view's current size, giving 8dp rounded
     * corners. It clips only because setClipToOutline is turned on in the bind.
     */
    private ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8));
        }
    };
    private OnItemClickListener<VideoBean> itemClickListener;

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoBean itemData, int position) {
        ItemVideoListBinding videoListBinding = (ItemVideoListBinding) binding;
        videoListBinding.setItemData(itemData);
        videoListBinding.videoImage.setOutlineProvider(viewOutlineProvider);
        videoListBinding.videoImage.setClipToOutline(true);
        // itemClickListener is read at click time, so setting it later still affects rows already
        // bound; position is fixed at bind time.
        videoListBinding.getRoot().setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, itemData, position);
            } else {
                ARouter.getInstance().build("/video/VideoDetailActivity")
                        .withString("param_id", itemData.getVideoId()).navigation();
            }
        });
        videoListBinding.executePendingBindings();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_video_list;
    }

    public void setItemClickListener(OnItemClickListener<VideoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setListData(List<VideoBean> listData) {
        // Only delegates to the parent.
        super.setListData(listData);
    }
}
