/*
 * Declares the performer row binding: a bindable mPerformer field and an abstract setPerformer
 * that the concrete binding implements to store the bean and schedule a rebind.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPerformerBinding extends ViewDataBinding  {

    @Bindable
    public com.base.common.apiData.PerformerBean mPerformer;

    public ItemPerformerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPerformer(@Nullable com.base.common.apiData.PerformerBean Performer);
}
