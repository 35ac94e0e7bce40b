/*
 * Holds the RecyclerView of a performers row. The row declares no bindable variables, only this
 * list view.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterPerformersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView performersList;

  public AdapterPerformersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView performersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.performersList = performersList;
  }
}
