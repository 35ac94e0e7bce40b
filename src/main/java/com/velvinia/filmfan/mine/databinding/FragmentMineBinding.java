/*
 * Base binding for the mine fragment layout. It exposes the settings button, content container,
 * title bar and the two tab containers, and holds the isHistorySelected flag, whose setter the
 * implementation must provide to restyle the tabs.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final LinearLayout rightTab;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final LinearLayout leftTab;

  /**
   * Read by executeBindings to choose tab colours and backgrounds; change it through
   * setIsHistorySelected so that a rebind is scheduled.
   */
  @Bindable
  public boolean mIsHistorySelected;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSetting, FrameLayout contentFragment, LinearLayout rightTab,
      RelativeLayout titleView, LinearLayout leftTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.contentFragment = contentFragment;
    this.rightTab = rightTab;
    this.titleView = titleView;
    this.leftTab = leftTab;
  }

  public abstract void setIsHistorySelected(boolean isHistorySelected);

  public boolean getIsHistorySelected() {
    return mIsHistorySelected;
  }
}
