/*
 * Abstract binding for the settings screen that exposes a title LinearLayout, a version TextView
 * and a bindable OnItemClickListener slot. Subclasses store the listener through setMyListener so
 * that item taps can reach it.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.view.listener.OnItemClickListener;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @Bindable
  public OnItemClickListener mMyListener;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView version;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout titleView, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.version = version;
  }

  /**
   * The implementation shown stores the listener and schedules a rebind; null is accepted and
   * leaves taps unhandled.
   */
  public abstract void setMyListener(@Nullable OnItemClickListener myListener);

}
