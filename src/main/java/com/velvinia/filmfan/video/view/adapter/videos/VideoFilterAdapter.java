/*
 * Shows a list of filter groups, each row with its own VideoFilterOptionsAdapter for that group's
 * options. The user's picks are kept in one map from group type to the set of chosen option ids. A
 * click in a nested adapter comes back into onOptionSelected, which edits the map and pushes that
 * type's set back to the clicked adapter. Clicks do nothing until setSelectedOptions has created
 * the map, and getSelectedOptions returns that same map.
 */
package com.velvinia.filmfan.video.view.adapter.videos;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.ui.FilterData;
import com.base.common.ui.FilterOptionData;
import com.base.view.adapter.BaseMultiAdapter;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.AdapterVideoFilterBinding;

import java.util.HashMap;
import java.util.HashSet;

public class VideoFilterAdapter extends BaseMultiAdapter<FilterData> {

    public HashMap<String, HashSet> selectedOptions;

    /**
     * Flips the flag stored on the FilterData itself, so the expanded state survives rebinding;
     * notifyDataSetChanged then redraws every row.
     */
    private void toggleExpand(FilterData filterData, AdapterVideoFilterBinding videoFilterBinding, View view) {
        filterData.setExpand(!filterData.isExpand());
        videoFilterBinding.setExpanded(filterData.isExpand());
        notifyDataSetChanged();
    }

    public void setSelectedOptions(HashMap<String, HashSet> selectedOptions) {
        if (this.selectedOptions == null) {
            this.selectedOptions = new HashMap<>();
        }
        this.selectedOptions.clear();
        this.selectedOptions.putAll(selectedOptions);
        notifyDataSetChanged();
    }

    public final void onOptionSelected(VideoFilterOptionsAdapter videoFilterOptionsAdapter, String type, FilterOptionData optionId) {
        if (selectedOptions == null) {
            return;
        }
        // A type seen for the first time gets an empty set, so the lookups below never return
        // null.
        if (!selectedOptions.containsKey(type)) {
            selectedOptions.put(type, new HashSet<>());
        }
        // Example: type "1" holding {a}, clicking b gives {b}; type "2" holding {a}, clicking b
        // gives {a, b}. Clicking an option that is already chosen removes it in either case, so a
        // single-choice type can end up empty.
        if (selectedOptions.get(type).contains(optionId.getOptionId())) {
            selectedOptions.get(type).remove(optionId.getOptionId());
        } else {
            // Only type "2" allows several options at once; other types keep a single choice.
            if (!TextUtils.equals(type, "2")) {
                selectedOptions.get(type).clear();
            }
            selectedOptions.get(type).add(optionId.getOptionId());
        }
        videoFilterOptionsAdapter.setSelectedIds(selectedOptions.get(type));
    }

    @Override
    public void onBindingItemData(ViewDataBinding dataBinding, int itemDataBindingId, int position) {
        FilterData itemData = listData.get(position);
        if (itemData == null) return;
        AdapterVideoFilterBinding videoFilterBinding = (AdapterVideoFilterBinding) dataBinding;
        // A fresh options adapter is built on every bind, so a recycled row's checked state comes
        // only from the map below; a type with no entry gets an empty set.
        VideoFilterOptionsAdapter videoFilterOptionsAdapter = new VideoFilterOptionsAdapter(itemData.getType(), (filterAdapter, type, optionId) -> {
            onOptionSelected(filterAdapter, type, optionId);
        });
        videoFilterBinding.setFilterData(itemData);
        videoFilterBinding.setAdapter(videoFilterOptionsAdapter);
        videoFilterBinding.setExpanded(itemData.isExpand());
        videoFilterBinding.filterContainer.setOnClickListener(view -> {
            toggleExpand(itemData, videoFilterBinding, view);
        });
        if (selectedOptions != null && selectedOptions.containsKey(itemData.getType())) {
            videoFilterOptionsAdapter.setSelectedIds(selectedOptions.get(itemData.getType()));
        } else {
            videoFilterOptionsAdapter.setSelectedIds(new HashSet<>());
        }
        videoFilterBinding.executePendingBindings();
    }

    public HashMap<String, HashSet> getSelectedOptions() {
        return selectedOptions;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_video_filter;
    }
}
