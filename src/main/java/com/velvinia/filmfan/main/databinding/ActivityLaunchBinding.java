/*
 * Abstract view binding for the launch screen layout that exposes one FrameLayout,
 * splashAdContainer, which a subclass constructor supplies and which cannot change once assigned.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLaunchBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout splashAdContainer;

  public ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashAdContainer = splashAdContainer;
  }
}
