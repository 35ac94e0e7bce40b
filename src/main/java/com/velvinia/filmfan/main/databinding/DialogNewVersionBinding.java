package com.velvinia.filmfan.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The update dialog's views; this layout declares no variables.
 */
public abstract class DialogNewVersionBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final TextView versionInfo;

  /**
   * The parameters are alphabetical; the subclass maps versionInfo to index 1, btnCancel 2,
   * buttonLine 3 and btnUpgrade 4.
   */
  public DialogNewVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnUpgrade, View buttonLine, TextView versionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpgrade = btnUpgrade;
    this.buttonLine = buttonLine;
    this.versionInfo = versionInfo;
  }
}
