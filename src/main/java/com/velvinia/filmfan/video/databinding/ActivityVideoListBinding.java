/*
 * Abstract binding for a paged list layout. It exposes the list, its refresh-and-load container, a
 * content container and a title text as final views, and declares two bindable variables, title
 * and viewModel. The concrete subclass implements the setters, which store the value in the
 * matching public field and schedule a rebind.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.video.viewModel.VideoListViewModel;

public abstract class ActivityVideoListBinding extends ViewDataBinding {

    public ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecyclerView
        , SmartRefreshLoadLayout refreshLayout
        , LinearLayout contentLayout
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLoadLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleView;

    /**
     * Callers hand values in through these setters; the fields below keep the last value given,
     * and either may be null.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable VideoListViewModel viewModel);
    @Bindable
    public String title;
    @Bindable
    public VideoListViewModel viewModel;

}
