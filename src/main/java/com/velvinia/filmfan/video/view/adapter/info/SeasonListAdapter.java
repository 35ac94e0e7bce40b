/*
 * Shows a list of seasons in which only one entry is marked selected. Tapping an unselected row
 * runs select(), which marks the row with the matching code and clears every other row. select()
 * reports each match to the listener and then redraws the whole list. Tapping the row that is
 * already selected does nothing.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.SeasonBean;
import com.base.view.adapter.BaseAdapter;
import com.base.view.listener.OnItemClickListener;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ItemSeasonBinding;

public class SeasonListAdapter extends BaseAdapter<SeasonBean> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_season;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, SeasonBean data, int position) {
        ItemSeasonBinding localBinding = (ItemSeasonBinding) binding;
        // The handler captures this row's season, so a rebind swaps it for the new item's handler.
        localBinding.getRoot().setOnClickListener(v -> onSeasonClick(data, v));
        localBinding.setSeason(data);
        localBinding.executePendingBindings();
    }

    /**
     * Told about each newly selected season; when it is null, selection still changes silently.
     */
    public OnItemClickListener<SeasonBean> listener;

    public SeasonListAdapter(OnItemClickListener<SeasonBean> listener) {
        this.listener = listener;
    }

    private void onSeasonClick(SeasonBean data, View v) {
        // Tapping the current season again causes no callback and no redraw.
        if (data.isSelected())
            return;

        select(data);
        // select() does not refresh views itself, so this redraw shows the new selection on every
        // row.
        notifyDataSetChanged();
    }

    /**
     * Compares by code, so any object carrying the same code selects the matching row. The
     * listener gets each match with a null view and position -1, and duplicate codes would all be
     * selected and reported. A null argument leaves the list as it is.
     */
    public void select(SeasonBean data) {
        if (data == null)
            return;
        for (SeasonBean temp : listData) {
            if (TextUtils.equals(temp.getCode(), data.getCode())) {
                temp.setSelected(true);
                if (listener != null)
                    listener.onItemClick(null, temp, -1);
            } else {
                temp.setSelected(false);
            }
        }
    }

}
