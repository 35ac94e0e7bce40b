/*
 * Abstract binding for a web page screen that exposes a title bar RelativeLayout, a back
 * ImageView, a title TextView, a FixedWebView and a ProgressBar. A subclass constructor supplies
 * all five, and none can change after assignment.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.base.view.widget.FixedWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FixedWebView mWebView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * The parameters follow alphabetical field order, not layout order, so subclasses must pass each
   * view by its role.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FixedWebView mWebView, ProgressBar progress, TextView title,
      RelativeLayout titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mWebView = mWebView;
    this.progress = progress;
    this.title = title;
    this.titleView = titleView;
  }
}
