/*
 * Maps the update dialog's layout onto the DialogNewVersionBinding fields. mapBindings fills a
 * five-slot array from the root and the id table. The second constructor then hands slots 2, 4, 3
 * and 1 to the superclass in its parameter order, clears the root tag and queues a pass. The
 * dirty-flag cycle only tracks whether that first pass has run, because nothing is observed.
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

public class DialogNewVersionBindingImpl extends DialogNewVersionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // No view carries an expression, so all four are found by id; with the root that makes 5
    // slots.
    sViewsWithIds.put(R.id.versionInfo, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.buttonLine, 3);
    sViewsWithIds.put(R.id.btnUpgrade, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with all bits set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public DialogNewVersionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: slot 0 for the root plus the four id-mapped views. It must exceed the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DialogNewVersionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. Each cast must match the view type found in its slot, or a
    // ClassCastException is thrown here.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root LinearLayout's tag is cleared after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There are no variables, so this flag marks the first bind and executeBindings only
        // clears it.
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
    // No observables are registered, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; hasPendingBindings stays false until invalidateAll
        // runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
