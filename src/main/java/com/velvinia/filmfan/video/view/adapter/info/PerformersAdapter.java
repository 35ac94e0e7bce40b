/*
 * Shows the cast as one section of the detail page that hosts its own horizontal list: the
 * section's bind attaches PerformerListAdapter to that inner list and hands it the performers. The
 * needsBind flag, set in setData and cleared after a bind, makes later rebinds with unchanged data
 * skip that setup.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.PerformerBean;
import com.base.utils.helper.DecorationHelper;
import com.base.view.adapter.BaseItemDelegateAdapter;
import com.base.view.virtuallayout.layout.SingleLayoutHelper;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterPerformersBinding;

import java.util.ArrayList;

public class PerformersAdapter extends BaseItemDelegateAdapter<ArrayList<PerformerBean>> {

    /**
     * Kept in a field so the same instance can be removed and added again, which keeps the inner
     * list to one copy of this spacing.
     */
    public DecorationHelper decoration = new DecorationHelper.Builder(10)
            .build();
    public PerformerListAdapter performerAdapter = new PerformerListAdapter();

    /**
     * Set by setData and cleared after a full bind, so the inner list is set up once for each data
     * change.
     */
    public boolean needsBind;

    public PerformersAdapter() {
        super(new SingleLayoutHelper());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_performers;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, ArrayList<PerformerBean> data, int position) {
        // Without new data the inner list already holds the right performers, so the bind is
        // skipped.
        if (!needsBind)
            return;
        AdapterPerformersBinding localBinding = (AdapterPerformersBinding) binding;

        // Removing first keeps repeated binds from stacking the spacing.
        localBinding.performersList.removeItemDecoration(decoration);
        localBinding.performersList.addItemDecoration(decoration);
        localBinding.performersList.setAdapter(performerAdapter);
        performerAdapter.setListData(data);

        localBinding.executePendingBindings();
        needsBind = false;
    }

    @Override
    public void setData(ArrayList<PerformerBean> data) {
        needsBind = true;
        super.setData(data);
    }

}
