/*
 * Holds the views of a related videos row, a title text and the list of videos. No bindable
 * variables are declared, so anything these views show must be put there through these fields.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterRelatedVideosBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videosList;

  @NonNull
  public final TextView titleText;

  public AdapterRelatedVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videosList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videosList = videosList;
    this.titleText = titleText;
  }
}
