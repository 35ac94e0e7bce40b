/*
 * Connects the favourites fragment layout to MyFavoritesViewModel's loading flag. setViewModel or
 * invalidateAll marks the binding dirty. executeBindings then registers an observer on
 * viewModel.loading in slot 0 and passes its current value to
 * DataBindingHelper.refreshLoadLayoutView. Later changes to that flag arrive through onFieldChange
 * and onLoadStateChanged, which set a dirty bit so the next rebind pushes the new state.
 */
package com.velvinia.filmfan.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.mine.R;
import com.velvinia.filmfan.mine.viewModel.MyFavoritesViewModel;

import unnamed.BindingIds;

public class FragmentMyFavoritesBindingImpl extends FragmentMyFavoritesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
    }

    public FragmentMyFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentMyFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed ObservableBoolean. In the view array,
        // the root refresh layout is slot 0 and the RecyclerView, found by id, is slot 1.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[0]
        );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Dirty bits: 0x1 means loading changed, 0x2 means the view model was replaced, and
            // 0x4 means invalidate all; executeBindings tests all three with 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((MyFavoritesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyFavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only slot 0 is ever registered, and it holds viewModel.loading.
                return onLoadStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onLoadStateChanged(androidx.databinding.ObservableBoolean ViewModelLoadState, int fieldId) {
        switch (fieldId) {
            // Returning true tells the framework the change affects this binding, and the
            // framework then schedules a rebind.
            case BindingIds.loading: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFavoritesViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoadState = null;
        boolean viewModelLoadStateGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null view model leaves the state null; updateRegistration then drops any
                // earlier observer, and the refresh layout receives false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadState = viewModel.loading;
                }
                // Registering again on every pass keeps the observer on the current view model's
                // flag after setViewModel swaps models.
                updateRegistration(0, viewModelLoadState);

                if (viewModelLoadState != null) {
                    // read viewModel.loading.get()
                    viewModelLoadStateGet = viewModelLoadState.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the third argument varies; the others are fixed for this layout.
            com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false, viewModelLoadStateGet, true, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
