/*
 * Holds the two views of an episode list dialog, a close button and a RecyclerView, both passed in
 * already found by the subclass.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class DialogEpisodeListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView episodeList;

    public DialogEpisodeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, androidx.recyclerview.widget.RecyclerView episodeList) {
        // Neither view has bound data, and the implementation passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.episodeList = episodeList;
    }

}
