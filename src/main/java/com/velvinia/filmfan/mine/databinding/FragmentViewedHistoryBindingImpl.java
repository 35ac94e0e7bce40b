/*
 * Keeps the refresh layout's loading display in step with HistoryViewModel.loading. Setting a
 * model, or a change in the observed ObservableBoolean, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, re-reads viewModel.loading,
 * re-registers it as observable slot 0 and passes its value to
 * DataBindingHelper.refreshLoadLayoutView. Every access to mDirtyFlags holds the lock on this
 * object.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvinia.filmfan.mine.R;

import unnamed.BindingIds;

public class FragmentViewedHistoryBindingImpl extends FragmentViewedHistoryBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the list is found by view id. mapBindings fills a two-slot array, with slot 0 the root
    // refresh layout and slot 1 this RecyclerView.
    sViewsWithIds.put(R.id.mRecyclerView, 1);
  }

  public FragmentViewedHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentViewedHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which is used for viewModel.loading.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[0]
        );
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Starts with the invalidate-all bit 0x4 so the first pass binds even before a model is set;
    // with no model, loading reads as false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.velvinia.filmfan.mine.viewModel.HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.velvinia.filmfan.mine.viewModel.HistoryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the model reference; any of bits 0x1, 0x2 or 0x4 makes executeBindings redo
      // the whole block.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the observable registered by updateRegistration(0, ...) in
            // executeBindings.
            return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == BindingIds.loading) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind; changes to other property ids
      // are ignored.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingGetValue = false;
    com.velvinia.filmfan.mine.viewModel.HistoryViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelLoading = null;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Called even when viewModelLoading is null, so switching or clearing the model
                // drops the listener on the previous ObservableBoolean.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGetValue = viewModelLoading.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false, viewModelLoadingGetValue, true, true);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
