/*
 * Holds the views of a video introduction row, a name text and a folding intro text, plus the
 * bindable video they show. AdapterIntroductionBindingImpl fills both views from setVideo.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.common.apiData.VideoDetailBean;
import com.base.view.widget.FolderTextView;

public abstract class AdapterIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final FolderTextView introText;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the last video passed to setVideo; a null video sets both texts to null.
   */
  @Bindable
  public VideoDetailBean mVideo;

  public AdapterIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FolderTextView introText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introText = introText;
    this.nameText = nameText;
  }

  public abstract void setVideo(@Nullable VideoDetailBean video);
}
