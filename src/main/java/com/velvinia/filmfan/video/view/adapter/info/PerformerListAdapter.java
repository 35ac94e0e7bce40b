/*
 * Binds each performer in a list to the single item_performer row layout.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.PerformerBean;
import com.base.view.adapter.BaseAdapter;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ItemPerformerBinding;

public class PerformerListAdapter extends BaseAdapter<PerformerBean> {

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_performer;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, PerformerBean data, int position) {
        ItemPerformerBinding localBinding = (ItemPerformerBinding) binding;
        localBinding.setPerformer(data);
        localBinding.executePendingBindings();
    }

}
