/*
 * Binds each VideoBean into an item_favorite row with 8dp rounded cover corners. A row click
 * either hands the item to an optional listener or opens the video detail page through ARouter
 * with the video id. One outline provider is shared by every row, and a click falls back to
 * navigation whenever no listener has been set.
 */
package com.velvinia.filmfan.mine.view.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoBean;
import com.base.utils.DensityUtil;
import com.base.view.adapter.BaseAdapter;
import com.base.view.listener.OnItemClickListener;
import com.velvinia.filmfan.mine.R;
import com.velvinia.filmfan.mine.databinding.ItemFavoriteBinding;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyFavoritesAdapter extends BaseAdapter<VideoBean> {
    public OnItemClickListener<VideoBean> itemClickListener;
    /**
     * A single instance serves all rows. It reads each view's current width and height when the
     * outline is computed, so it fits covers of different sizes.
     */
    public ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8.0F));
        }
    };

    @Override
    public void setListData(List<VideoBean> dataList) {
        super.setListData(dataList);
    }

    @Override
    public void onBindingItemData(ViewDataBinding itemView, VideoBean itemData, int position) {
        ItemFavoriteBinding binding = (ItemFavoriteBinding) itemView;
        binding.setItemData(itemData);
        binding.coverView.setOutlineProvider(outlineProvider);
        binding.coverView.setClipToOutline(true);
        binding.getRoot().setOnClickListener((view) -> {
            if(itemClickListener != null) {
                itemClickListener.onItemClick(view, itemData, position);
            } else {
                // Without a listener, open the video detail page
                ARouter.getInstance().
                        build("/video/VideoDetailActivity").
                        withString("param_id", itemData.getVideoId()).
                        navigation();
            }
        });
        // Applies the new itemData to the views now rather than on the next frame, so a recycled
        // row never shows the previous item's data.
        binding.executePendingBindings();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_favorite;
    }

    public void setItemClickListener(OnItemClickListener<VideoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
