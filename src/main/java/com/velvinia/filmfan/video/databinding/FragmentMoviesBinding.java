/*
 * Base type for a movies screen binding. It holds nine views: a content frame, a header with top
 * icon, title and search icon, a divider, the movie RecyclerView inside a SmartRefreshLoadLayout,
 * and an empty-state layout. It also holds one bindable VideosViewModel. A subclass supplies the
 * views, already cast, through the constructor and implements setViewModel to store the model and
 * schedule a rebind. Callers reach the views through these public final fields.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.video.viewModel.VideosViewModel;

public abstract class FragmentMoviesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView moviesList;
    @NonNull
    public final SmartRefreshLoadLayout refreshLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    /**
     * This holds the model last given to setViewModel and stays null until then.
     */
    @Bindable
    public VideosViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this parameter order, because each argument is
     * assigned to the field of the same position.
     */
    public FragmentMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentContainer, ImageView topIcon, TextView titleText, ImageView searchIcon
        , RelativeLayout headerLayout, View divider, RecyclerView moviesList, SmartRefreshLoadLayout refreshLayout
        , RelativeLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.topIcon = topIcon;
        this.titleText = titleText;
        this.searchIcon = searchIcon;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.moviesList = moviesList;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
    public abstract void setViewModel(@Nullable VideosViewModel viewModel);
}
