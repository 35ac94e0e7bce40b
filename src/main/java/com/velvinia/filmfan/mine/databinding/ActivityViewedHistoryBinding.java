/*
 * Base binding for the viewed-history activity layout; it exposes titleView and declares no
 * variables, so the implementation only holds views.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityViewedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout titleView;

  public ActivityViewedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
