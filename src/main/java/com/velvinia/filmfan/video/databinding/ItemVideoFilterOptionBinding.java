/*
 * Declares a filter-option row binding with two bindable inputs, the FilterOptionData shown and a
 * checked state, each set through its own abstract setter.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.common.ui.FilterOptionData;

public abstract class ItemVideoFilterOptionBinding extends ViewDataBinding  {

    @Bindable
    public FilterOptionData mFilterOption;
    /**
     * A boxed Boolean, so besides true and false it can be null.
     */
    @Bindable
    public Boolean mChecked;

    public ItemVideoFilterOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFilterOption(@Nullable FilterOptionData FilterOption);
    public abstract void setChecked(@Nullable Boolean Checked);
}
