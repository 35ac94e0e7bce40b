/*
 * Binds video items into horizontal-list cells, rounding the image container's corners and
 * forwarding taps to an optional listener. Unlike the grid adapter, a tap with no listener set
 * does nothing, since there is no fallback navigation.
 */
package com.base.view.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.ViewDataBinding;

import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.databinding.ItemHorVideoBinding;
import com.base.utils.DensityUtil;
import com.base.view.listener.OnItemClickListener;

import java.util.List;

public class VideosHorAdapter extends BaseAdapter<VideoBean> {

    private OnItemClickListener<VideoBean>  itemClickListener;
    /**
     * Shared by all cells. Each call uses the given view's own size, so cells of different sizes
     * each get a matching rounded rectangle with radius DensityUtil.dp2px(8f).
     */
    private ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8f));
        }
    };

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoBean itemData, int position) {
        ItemHorVideoBinding itemHorVideoBinding = (ItemHorVideoBinding) binding;

        itemHorVideoBinding.setItemData(itemData);

        itemHorVideoBinding.videoImageRoot.setOutlineProvider(viewOutlineProvider); // 设置轮廓
        itemHorVideoBinding.videoImageRoot.setClipToOutline(true); // 切割

        itemHorVideoBinding.getRoot().setOnClickListener(v -> {
            // The field is read at tap time, so setting the listener after binding still works.
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(v, itemData,position);
            }
        });

        // Evaluates the pending binding immediately, so a recycled cell shows the new item at
        // once.
        itemHorVideoBinding.executePendingBindings();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_hor_video;
    }

    public void setItemClickListener(OnItemClickListener<VideoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void setListData(List<VideoBean> listData) {
        super.setListData(listData);
    }
}
