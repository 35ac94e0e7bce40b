/*
 * Binds the top section of the video detail page, which holds one VideoDetailBean in a single-item
 * layout. The bound row is kept in a field, so the favorite state can be pushed to it later
 * through setEnabledState. When that state arrives before the first bind, it is parked in
 * pendingEnabled and applied during the bind. Playable videos show a thumbnail that starts
 * playback in the hosting VideoDetailActivity.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoDetailBean;
import com.base.utils.DensityUtil;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterInfoBaseBinding;
import com.velvinia.filmfan.video.view.activity.VideoDetailActivity;

public class InfoBaseAdapter extends BaseItemDelegateAdapter<VideoDetailBean> {

    /**
     * The most recent binding; it stays null until the first bind, and setEnabledState uses that
     * to choose between applying and parking the value.
     */
    public AdapterInfoBaseBinding binding;
    /**
     * Null means nothing is waiting; a non-null value is applied on the next bind and then
     * cleared, so it is used only once.
     */
    public Boolean pendingEnabled;

    public InfoBaseAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_info_base;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoDetailBean data, int position) {
        this.binding = (AdapterInfoBaseBinding) binding;
        // Clipping to the outline makes the bottom layout's content follow the rounded corners
        // drawn by outlineProvider.
        this.binding.bottomLayout.setOutlineProvider(outlineProvider);
        this.binding.bottomLayout.setClipToOutline(true);
        // A playable video shows the clickable thumbnail. Otherwise the thumbnail is removed and
        // the favorite icon is shown instead.
        if (data.isCanPlay()) {
            this.binding.thumbnailView.setVisibility(View.VISIBLE);
            this.binding.favoriteIcon.setVisibility(View.GONE);
        } else {
            this.binding.thumbnailView.setVisibility(View.GONE);
            this.binding.favoriteIcon.setVisibility(View.VISIBLE);
        }
        this.binding.thumbnailView.setOnClickListener(this::onPlayClick);
        this.binding.setVideo(data);
        // Applies a favorite state requested before this row was bound, then clears it so later
        // binds do not apply it again.
        if (pendingEnabled != null) {
            this.binding.setFavorited(pendingEnabled);
            pendingEnabled = null;
        }
        this.binding.executePendingBindings();
    }

    /**
     * Recomputed from the view's current size, so the rounded rectangle fits after a resize. For
     * example, a 300 x 200 px view gets a 300 x 200 outline with an 8 dp corner radius.
     */
    public ViewOutlineProvider outlineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            int width = view.getWidth();
            int height = view.getHeight();
            outline.setRoundRect(0, 0, width, height, DensityUtil.dp2px(8));
        }
    };

    /**
     * Playback is only possible when the adapter's context is a VideoDetailActivity; in any other
     * host the tap does nothing.
     */
    private void onPlayClick(View v) {
        if (mContext != null && mContext instanceof VideoDetailActivity)
            ((VideoDetailActivity) mContext).play();
    }

    /**
     * Applies the favorite state at once when a row is bound. Otherwise it stores the state until
     * onBindingItemData runs.
     */
    public void setEnabledState(boolean enabled) {
        if (binding != null) {
            pendingEnabled = null;
            binding.setFavorited(enabled);
        } else {
            pendingEnabled = enabled;
        }
    }

}
