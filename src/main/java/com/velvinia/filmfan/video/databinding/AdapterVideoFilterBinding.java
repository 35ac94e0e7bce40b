/*
 * Base type for one filter row, holding its name text, arrow icon and container views plus three
 * bindable inputs: the FilterData, an expanded flag and a VideoFilterOptionsAdapter. The subclass
 * finds the views and passes them to the constructor, and its setters store each input and
 * schedule a rebind.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.base.common.ui.FilterData;
import com.velvinia.filmfan.video.view.adapter.videos.VideoFilterOptionsAdapter;

public abstract class AdapterVideoFilterBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public FilterData filterData;
    @Bindable
    public boolean expanded;
    @Bindable
    public VideoFilterOptionsAdapter adapter;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout filterContainer;

    /**
     * The views arrive already cast by the subclass, in the order name, icon, container.
     * _localFieldCount goes to the base class, and the shown implementation passes 0.
     */
    public AdapterVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText, ImageView iconView, LinearLayout filterContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.iconView = iconView;
        this.filterContainer = filterContainer;
    }

    public abstract void setFilterData(@Nullable FilterData filterData);

    public abstract void setExpanded(boolean expanded);

    public abstract void setAdapter(@Nullable VideoFilterOptionsAdapter adapter);

}
