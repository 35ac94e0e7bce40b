/*
 * Abstract binding for a recommended item layout that exposes one RecyclerView, recommendedList,
 * supplied through the constructor and fixed once assigned.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterRecommendedBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recommendedList;

  public AdapterRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recommendedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedList = recommendedList;
  }
}
