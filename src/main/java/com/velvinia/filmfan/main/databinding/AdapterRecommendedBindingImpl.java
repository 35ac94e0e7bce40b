/*
 * Binds a layout that has no variables. It finds the root LinearLayout and the list by slot, and
 * its dirty-flag cycle only records that a first pass is pending. invalidateAll sets one bit and
 * requests a rebind, executeBindings clears that bit, and hasPendingBindings reports whether it is
 * still set.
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

public class AdapterRecommendedBindingImpl extends AdapterRecommendedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The list has no expression, so it is found by id at slot 1.
    sViewsWithIds.put(R.id.mRecyclerView, 1);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AdapterRecommendedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: 0 the root, 1 the list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AdapterRecommendedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is cast to RecyclerView for the base class; 0 observed local fields are declared.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag once it has been mapped.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Queues the first pass, which will only clear the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      // Returns true for any id, though no variable is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so the pass only clears the flag, and hasPendingBindings then returns
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
