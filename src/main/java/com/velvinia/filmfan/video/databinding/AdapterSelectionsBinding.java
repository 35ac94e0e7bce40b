/*
 * Holds the views of a selections row, a root, a header with a title and an item list, plus one
 * bindable string. Here the root layout is a field of the type and is passed in with the other
 * views.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterSelectionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * Holds the last string passed to setSelection; it stays null until set.
   */
  @Bindable
  public String mSelection;

  /**
   * The views must be passed in this order: root, header, title, then list.
   */
  public AdapterSelectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout headerLayout, TextView titleText,
      RecyclerView itemsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.itemsList = itemsList;
  }

  /**
   * Accepts null; the implementing class decides how the string reaches the views.
   */
  public abstract void setSelection(@Nullable String selection);
}
