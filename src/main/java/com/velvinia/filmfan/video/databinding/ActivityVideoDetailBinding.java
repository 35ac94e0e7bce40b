/*
 * Abstract binding for a layout with a back button, an empty-state view, a list and a title bar;
 * each is a final public field set once by the constructor. It declares no bindable variables, so
 * it holds views only and no data.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {

    /**
     * The _localFieldCount value goes to ViewDataBinding, which sizes its table of observed
     * objects from it; subclasses pass in the views they took from the mapped layout.
     */
    public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , View emptyView
        , RecyclerView mRecyclerView
        , RelativeLayout titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.emptyView = emptyView;
        this.mRecyclerView = mRecyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final RelativeLayout titleView;

}
