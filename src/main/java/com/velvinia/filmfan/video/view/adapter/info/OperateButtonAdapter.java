/*
 * Binds the action button row of the video detail page as a single item. Its watch button starts
 * playback in the hosting VideoDetailActivity. A favorite state set before the first bind is held
 * in pendingEnabled and applied during the bind; after that, setEnabledState writes straight to
 * the kept binding.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoDetailBean;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterOperateButtonBinding;
import com.velvinia.filmfan.video.view.activity.VideoDetailActivity;

public class OperateButtonAdapter extends BaseItemDelegateAdapter<VideoDetailBean> {

    public AdapterOperateButtonBinding binding;
    /**
     * Null when nothing is waiting; it is cleared as soon as a bind applies it.
     */
    public Boolean pendingEnabled;

    public OperateButtonAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_operate_button;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoDetailBean data, int position) {
        this.binding = (AdapterOperateButtonBinding) binding;
        // Unlike the favorite state, the click listener is set again on every bind.
        this.binding.watchNowButton.setOnClickListener(this::onButtonClick);
        if (pendingEnabled != null) {
            this.binding.setFavorited(pendingEnabled);
            pendingEnabled = null;
        }
        this.binding.executePendingBindings();
    }

    /**
     * Does nothing unless the context is a VideoDetailActivity.
     */
    private void onButtonClick(View v) {
        if (mContext != null && mContext instanceof VideoDetailActivity)
            ((VideoDetailActivity) mContext).play();
    }

    /**
     * Before the first bind the value is only stored. After that it goes directly to the bound
     * row, dropping any older stored value.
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
