/*
 * Abstract binding for a search layout. It exposes an ATNativeView, a cancel button, a text input,
 * a scroll container, a list inside a refresh-and-load container, a title view and a content
 * container, all final and set once by the constructor. It declares two bindable fields, keyword
 * and viewModel. Only viewModel has an abstract setter here; the concrete class adds its own
 * setter for keyword.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.SmartRefreshLoadLayout;
import com.velvinia.filmfan.video.viewModel.VideoSearchModel;

public abstract class ActivityVideoSearchBinding extends ViewDataBinding {

    /**
     * The subclass must pass the views in exactly this order, since several share compatible types
     * and are matched only by position.
     */
    public ActivityVideoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.anythink.nativead.api.ATNativeView selfRenderView
        , ImageView btnCancel
        , EditText etSearch
        , RecyclerView mRecyclerView
        , SmartRefreshLoadLayout refreshLayout
        , NestedScrollView scrollView
        , View titleView
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selfRenderView = selfRenderView;
        this.btnCancel = btnCancel;
        this.etSearch = etSearch;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public final com.anythink.nativead.api.ATNativeView selfRenderView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLoadLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View titleView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The setter stores the model and schedules a rebind, and the model may be null.
     */
    public abstract void setViewModel(@Nullable VideoSearchModel viewModel);
    @Bindable
    public String keyword;
    @Bindable
    public VideoSearchModel viewModel;

}
