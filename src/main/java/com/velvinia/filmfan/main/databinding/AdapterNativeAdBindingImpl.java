/*
 * Concrete binding for a native ad item that switches one container between visible and gone.
 * setVisible stores the flag, marks bit 0x1 dirty and requests a rebind. executeBindings then
 * reads mVisible and, when bit 0x1 or the full-rebind bit 0x2 is set, applies VISIBLE for true or
 * GONE for false to selfRenderContainer. The ATNativeView and the self render view are mapped but
 * never changed here.
 */
package com.velvinia.filmfan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.main.R;

import unnamed.NetworkType;

public class AdapterNativeAdBindingImpl extends AdapterNativeAdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 holds the self render view; slots 1 and 2 take the native ad view and the container,
    // and slot 0 the root.
    sViewsWithIds.put(R.id.self_render_view, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // directly mapped views
  @NonNull
  public final View selfRenderContainer;

  public long mDirtyFlags = -1L;

  public AdapterNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AdapterNativeAdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.anythink.nativead.api.ATNativeView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.nativeAdView.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selfRenderContainer = (android.view.View) bindings[2];
    this.selfRenderContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, so the first executeBindings applies visibility even if
        // setVisible was never called. Because mVisible starts false, the container is hidden.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (NetworkType.FIVE_G == variableId) {
        // Unboxing a null here would throw, so this id only works with a non-null Boolean.
        setVisible((boolean) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setVisible(boolean Visible) {
    this.mVisible = Visible;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(NetworkType.FIVE_G);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean mVisible = false;
    // The default is 0, which is View.VISIBLE, so only a false flag changes it.
    int SelfRenderContainerAndroidVisibleGone = 0;

    mVisible = this.mVisible;
    // Mask 0x3 covers both the variable bit and the full-rebind bit; either one means the
    // visibility must be reapplied.
    if ((dirtyFlags & 0x3L) != 0) {
        if(mVisible) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
        if (!mVisible) {
                SelfRenderContainerAndroidVisibleGone = View.GONE;
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // For example, setVisible(false) sets 0x1, so 0x1 & 0x3 is nonzero and the container becomes
      // GONE. setVisible(true) leaves the value at 0 and shows the container.
      this.selfRenderContainer.setVisibility(SelfRenderContainerAndroidVisibleGone);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): mVisible
      flag 1 (0x2L): null
      flag 2 (0x4L): mVisible == false
      flag 3 (0x8L): mVisible == true
    flag mapping end*/
}
