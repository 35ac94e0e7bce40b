/*
 * Abstract binding for a player layout, exposing the list, its refresh-and-load container and the
 * player view as final fields set once by the constructor. It declares one bindable variable,
 * viewModel, of type VideoPlayerViewModel. The subclass's setViewModel stores the model in the
 * public field and schedules a rebind, and the field may be null.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.base.view.widget.videoplayer.VideoPlayer;
import com.velvinia.filmfan.video.viewModel.VideoPlayerViewModel;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {

    /**
     * The local field count sizes the parent's table of observed objects; the three views are
     * taken in this order from the subclass.
     */
    public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecyclerView
        , SmartRefreshLoadLayout refreshLayout
        , VideoPlayer playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.playerView = playerView;
    }

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLoadLayout refreshLayout;

    @NonNull
    public final VideoPlayer playerView;

    public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);
    @Bindable
    public VideoPlayerViewModel viewModel;

}
