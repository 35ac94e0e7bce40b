/*
 * Mixes video cells and native ad cells in a staggered grid. Items whose isAd() is true get the ad
 * layout and span a full row; they are filled from a pool of NativeAd objects fed by insertAd.
 * Each ad item keeps the NativeAd it first received, so rebinding shows the same ad. The
 * needUpdate flag starts false and is set by every data-changing override and by insertAd; binding
 * does nothing until then. Closing an ad removes its item from listData and refreshes the list.
 */
package com.base.view.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.anythink.nativead.api.NativeAd;
import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.databinding.ItemGridVideoWithMarginBinding;
import com.base.databinding.ItemListNativeAdBinding;
import com.base.utils.DataUtil;
import com.base.utils.DensityUtil;
import com.base.view.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class VideosWithAdGridAdapter extends BaseAdapter<VideoBean> {

    private OnItemClickListener<VideoBean>  itemClickListener;

    /**
     * Pool of ads not yet shown. Each ad is taken from the front and removed once it is assigned
     * to an ad item.
     */
    private ArrayList<NativeAd> adListData = new ArrayList<>();

    /**
     * Remembers the ad given to each ad item, with the item as key, so scrolling back renders the
     * same ad instead of taking a new one.
     */
    private HashMap<VideoBean,NativeAd> adHashMap = new HashMap<>();

    private static final int TYPE_VIDEO =0;

    private static final int TYPE_AD =1;

    private boolean needUpdate =false;

    private ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtil.dp2px(8f));
        }
    };

    public VideosWithAdGridAdapter() {
    }

    private void notifyChanged() {
        needUpdate = true;
        notifyDataSetChanged();
    }


    @Override
    public void addAllData(List<VideoBean> listData) {
        needUpdate = true;
        super.addAllData(listData);
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoBean itemData, int position) {

        // While needUpdate is still false, nothing is bound, so cells created before any data
        // change or ad insertion stay empty.
        if (!needUpdate){
            return;
        }
        if (binding instanceof ItemListNativeAdBinding) {
            ItemListNativeAdBinding itemListNativeAdBinding = (ItemListNativeAdBinding) binding;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) itemListNativeAdBinding.getRoot().getLayoutParams();
            // Full span makes the ad occupy a whole row. The cast requires a
            // StaggeredGridLayoutManager as this list's layout manager.
            layoutParams.setFullSpan(true);

            if (adHashMap.containsKey(itemData) && adHashMap.get(itemData) != null) {
                NativeAdHelper.renderAdView(mContext, adHashMap.get(itemData), itemListNativeAdBinding, adCloseButtonClickListener, position);
            } else {
                // With an empty pool the ad cell is left unrendered. A later insertAd refreshes
                // the whole list, which binds the cell again.
                if (!DataUtil.isListNull(adListData)) {
                    adHashMap.put(itemData, adListData.get(0));
                    NativeAdHelper.renderAdView(mContext, adListData.get(0), itemListNativeAdBinding, adCloseButtonClickListener, position);
                    adListData.remove(0);
                }
            }
            itemListNativeAdBinding.executePendingBindings();
            //广告
        } else {
            ItemGridVideoWithMarginBinding  itemGridVideoBinding = (ItemGridVideoWithMarginBinding) binding;
            itemGridVideoBinding.setItemData(itemData);
            itemGridVideoBinding.videoImageRoot.setOutlineProvider(viewOutlineProvider); // 设置轮廓
            itemGridVideoBinding.videoImageRoot.setClipToOutline(true); // 切割

            itemGridVideoBinding.getRoot().setOnClickListener(v -> {
                if (this.itemClickListener != null) {
                    this.itemClickListener.onItemClick(v,itemData,position);
                } else {
                    String videoId = itemData.getVideoId();
                    ARouter.getInstance().build("/video/VideoDetailActivity").
                            withString("param_id",videoId).
                            navigation();
                }
            });

            itemGridVideoBinding.executePendingBindings();
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (viewType==TYPE_AD) {
            return R.layout.item_list_native_ad;
        }
        return R.layout.item_grid_video_with_margin;
    }

    public void setItemClickListener(OnItemClickListener<VideoBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item falls back to the video type.
        if (!DataUtil.isListNull(listData) && listData.get(position) != null && listData.get(position).isAd()) {
            return TYPE_AD;
        } else {
            return TYPE_VIDEO;
        }
    }

    public void cleanAdData() {
        // Clears only the item-to-ad mapping. Ads still pooled in adListData stay there and are
        // handed out on later binds.
        adHashMap.clear();
    }

    public void insertAd(NativeAd nativeAd) {
        adListData.add(nativeAd);
        notifyChanged();
    }

    public boolean needRequestAd() {
        // True while fewer than three ads are pooled. For example, two pooled ads gives true and
        // three gives false.
        return DataUtil.listSize(adListData) < 3;
    }

    @Override
    public void setListData(List<VideoBean> listData) {
        needUpdate = true;
        super.setListData(listData);
    }

    @Override
    public void addData(int index, VideoBean data) {
        needUpdate = true;
        super.addData(index, data);
    }

    private NativeAdHelper.AdCloseButtonClickListener adCloseButtonClickListener = position -> {
        // The position is the one passed to renderAdView at bind time. The bounds and isAd()
        // checks stop a stale position from removing a video item or indexing past the end after
        // earlier removals.
        if (position < DataUtil.listSize(listData)) {
            if (listData.get(position).isAd()) {
                listData.remove(position);
                notifyChanged();
            }
        }
    };

    @Override
    public void addAllData(int count, List<VideoBean> listData) {
        needUpdate= true;
        super.addAllData(count, listData);
    }
}
