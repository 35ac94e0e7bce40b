/*
 * Declares the episode row binding: a bindable mEpisode field and an abstract setEpisode that the
 * concrete binding implements to store the bean and schedule a rebind.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEpisodeBinding extends ViewDataBinding  {

    @Bindable
    public com.base.common.apiData.EpisodeBean mEpisode;

    public ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEpisode(@Nullable com.base.common.apiData.EpisodeBean Episode);
}
