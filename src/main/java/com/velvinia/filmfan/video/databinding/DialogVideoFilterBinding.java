/*
 * Holds the views of a video filter dialog: a confirm button, a reset button and the filter
 * RecyclerView. The subclass finds them and passes them to the constructor in that order.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogVideoFilterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterList;

    public DialogVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmButton, TextView resetButton, androidx.recyclerview.widget.RecyclerView filterList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.filterList = filterList;
    }

}
