/*
 * Concrete binding for the settings layout that routes taps on two item rows to the bound
 * OnItemClickListener. The constructor maps a five-slot view array and keeps the root and the two
 * RelativeLayout rows. It also creates one click callback per row, tagged 1 and 2. executeBindings
 * attaches those callbacks on the first full bind. Each tap then enters _internalCallbackOnClick,
 * which reads mMyListener at that moment, so replacing the listener later needs no rebind of the
 * views.
 */
package com.velvinia.filmfan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.view.listener.OnItemClickListener;
import com.velvinia.filmfan.main.R;

import unnamed.NetworkType;
import unnamed.OnClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids start at slot 3 because slots 1 and 2 hold the two item rows and slot 0 the root.
    sViewsWithIds.put(R.id.titleView, 3);
    sViewsWithIds.put(R.id.version, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout firstItemLayout;

  @Nullable
  public final View.OnClickListener mCallback1;

  @NonNull
  public final RelativeLayout secondItemLayout;

  @Nullable
  public final View.OnClickListener mCallback2;

  public long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstItemLayout = (android.widget.RelativeLayout) bindings[1];
    this.firstItemLayout.setTag(null);
    this.secondItemLayout = (android.widget.RelativeLayout) bindings[2];
    this.secondItemLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    // The second argument becomes sourceId in _internalCallbackOnClick and is passed on to
    // onItemClick, so the first row reports 1 and the second row reports 2.
    mCallback2 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind, and it is the only bit that makes executeBindings
        // attach the click listeners.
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
      // Any other variable id is refused with false, and the listener is left untouched.
      if (NetworkType.LTE == variableId) {
        setMyListener((com.base.view.listener.OnItemClickListener) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setMyListener(@Nullable OnItemClickListener myListener) {
    this.mMyListener = myListener;
    synchronized(this) {
        // Bit 0x1 marks the listener as changed, but executeBindings reacts only to 0x2, because
        // the callbacks read mMyListener at tap time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(NetworkType.LTE);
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
    // Right after construction mDirtyFlags is 0x2, so both rows get their callbacks. A later
    // setMyListener sets only 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.firstItemLayout.setOnClickListener(mCallback1);
      this.secondItemLayout.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // only ids 1 and 2, the two item layouts, are handled
    if (sourceId != 1 && sourceId != 2) {
      return;
    }
    // localize variables for thread safety
    com.base.view.listener.OnItemClickListener myListener = mMyListener;
    // myListener != null
    boolean myListenerJavaLangObjectNull = false;



    myListenerJavaLangObjectNull = (myListener) != (null);
    // A null listener turns the tap into a no-op instead of a crash.
    if (myListenerJavaLangObjectNull) {

      // The tapped view comes first, the middle argument is always null, and sourceId (1 or 2)
      // identifies the row.
      myListener.onItemClick(callbackArg_0,null,sourceId);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): myListener
      flag mapping end*/
}
