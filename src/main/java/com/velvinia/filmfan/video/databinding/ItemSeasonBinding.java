/*
 * Declares the season row binding: a bindable mSeason field and an abstract setSeason that the
 * concrete binding implements to store the bean and schedule a rebind.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSeasonBinding extends ViewDataBinding  {

    @Bindable
    public com.base.common.apiData.SeasonBean mSeason;

    public ItemSeasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSeason(@Nullable com.base.common.apiData.SeasonBean Season);
}
