/*
 * Shows a list of episodes in which only one entry is marked selected. Tapping an unselected row
 * runs select(), which marks the row with the matching code and clears every other row. select()
 * reports each match to the listener and then redraws the whole list. Tapping the row that is
 * already selected does nothing.
 */
package com.velvinia.filmfan.video.view.adapter.info;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.EpisodeBean;
import com.base.view.adapter.BaseAdapter;
import com.base.view.listener.OnItemClickListener;
import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.databinding.ItemEpisodeBinding;

public class EpisodeListAdapter extends BaseAdapter<EpisodeBean> {


    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_episode;
    }

    @Override
    public void onBindingItemData(ViewDataBinding binding, EpisodeBean data, int position) {
        ItemEpisodeBinding localBinding = (ItemEpisodeBinding) binding;
        // The click handler captures this row's data, so a rebind replaces it with the handler for
        // the new item.
        localBinding.getRoot().setOnClickListener(v -> onEpisodeClick(data, v));
        localBinding.setEpisode(data);
        localBinding.executePendingBindings();
    }

    /**
     * Receives the newly selected episode; it may be null, and then selection still changes but no
     * one is told.
     */
    public OnItemClickListener<EpisodeBean> listener;

    public EpisodeListAdapter(OnItemClickListener<EpisodeBean> listener) {
        this.listener = listener;
    }

    private void onEpisodeClick(EpisodeBean data, View v) {
        // Ignoring repeat taps on the current episode avoids a second callback and a needless
        // redraw.
        if (data.isSelected())
            return;

        select(data);
        // select() marks items but does not refresh views itself, so the full redraw here updates
        // every row's selected state.
        notifyDataSetChanged();
    }

    /**
     * Matches by code rather than by identity, so the argument can be a different object with the
     * same code. The listener is called for every match with a null view and position -1. Two
     * items sharing a code would both be selected and reported. A null argument changes nothing.
     */
    public void select(EpisodeBean data) {
        if (data == null)
            return;
        for (EpisodeBean temp : listData) {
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
