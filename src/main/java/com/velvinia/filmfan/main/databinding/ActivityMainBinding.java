/*
 * Abstract binding for the main screen that holds a FrameLayout content container and a RadioGroup
 * with four RadioButton tabs: home, movies, series and me. A subclass passes every view into the
 * constructor, and none of the fields change afterwards.
 */
package com.velvinia.filmfan.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final RadioGroup mTabGroup;

  @NonNull
  public final RadioButton mTabHome;

  @NonNull
  public final RadioButton mTabMe;

  @NonNull
  public final RadioButton mTabMovies;

  @NonNull
  public final RadioButton mTabSeries;

  /**
   * The tabs arrive in alphabetical field order (home, me, movies, series), so callers must match
   * them by name and not by their position in the layout.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment, RadioGroup mTabGroup, RadioButton mTabHome,
      RadioButton mTabMe, RadioButton mTabMovies, RadioButton mTabSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.mTabGroup = mTabGroup;
    this.mTabHome = mTabHome;
    this.mTabMe = mTabMe;
    this.mTabMovies = mTabMovies;
    this.mTabSeries = mTabSeries;
  }
}
