/*
 * Lists the options of one filter group as checkable rows and forwards each click, with this
 * adapter and its group type, to the listener. The listener works out the new selection and calls
 * setSelectedIds, which redraws the rows with their checked state.
 */
package com.velvinia.filmfan.video.view.adapter.videos;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.ui.FilterOptionData;
import com.base.view.adapter.BaseAdapter;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ItemVideoFilterOptionBinding;

import java.util.HashSet;

public class VideoFilterOptionsAdapter extends BaseAdapter<FilterOptionData> {

    public String type;
    /**
     * Held by reference and not copied, so edits the parent makes to this set show on the next
     * bind.
     */
    public HashSet<String> selectedIds;
    public OptionClickListener listener;

    public VideoFilterOptionsAdapter(String type, OptionClickListener listener) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * Dispatch option selection to the parent adapter.
     */
    private void dispatchOptionClick(FilterOptionData filterOptionData, View view) {
        if (listener != null) {
            listener.onOptionClick(this, type, filterOptionData);
        }
    }

    @Override
    public void onBindingItemData(ViewDataBinding dataBinding, FilterOptionData itemData, int position) {
        ItemVideoFilterOptionBinding binding = (ItemVideoFilterOptionBinding) dataBinding;
        // With no set yet, setChecked is skipped and the binding keeps whatever checked value it
        // already had.
        if (selectedIds != null) {
            binding.setChecked(selectedIds.contains(itemData.getOptionId()));
        }
        binding.getRoot().setOnClickListener(view -> {
            dispatchOptionClick(itemData, view);
        });
        binding.setFilterOption(itemData);
        binding.executePendingBindings();
    }

    /**
     * Update checked option IDs and refresh the item list.
     */
    public void setSelectedIds(HashSet<String> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_video_filter_option;
    }

    public interface OptionClickListener {
        /**
         * The adapter itself is passed so the receiver can push the updated selection straight
         * back through setSelectedIds.
         */
        void onOptionClick(VideoFilterOptionsAdapter optionsAdapter, String type, FilterOptionData filterOptionData);
    }
}
