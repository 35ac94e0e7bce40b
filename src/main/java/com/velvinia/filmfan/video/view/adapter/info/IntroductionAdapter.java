/*
 * Binds the introduction section of the video detail page: a single item whose layout shows fields
 * of one VideoDetailBean through data binding.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoDetailBean;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterIntroductionBinding;

public class IntroductionAdapter extends BaseItemDelegateAdapter<VideoDetailBean> {

    public IntroductionAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_introduction;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, VideoDetailBean data, int position) {
        // executePendingBindings applies the new video at once, so a recycled row never shows the
        // previous video for a frame.
        AdapterIntroductionBinding localBinding = (AdapterIntroductionBinding) binding;
        localBinding.setVideo(data);
        localBinding.executePendingBindings();
    }

}
