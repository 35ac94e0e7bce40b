/*
 * Binds the search layout to a VideoSearchModel and a keyword string, keeping the refresh
 * container in step with three ObservableBoolean fields of the model: reloadDone, loadMoreDone and
 * noMoreData. setViewModel and the observable callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the object's lock, re-reads and
 * re-registers the observables in slots 0 to 2, and passes their values to the helper in one call.
 * The keyword setter only stores its value.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.viewModel.VideoSearchModel;

import unnamed.BR;

public class ActivityVideoSearchBindingImpl extends ActivityVideoSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The six ids fill slots 3 to 8 of a nine-slot array; slot 0 is the root, and slots 1 and
        // 2 are cast to the refresh container and the ATNativeView.
        viewsWithIds.put(R.id.self_render_view, 3);
        viewsWithIds.put(R.id.titleView, 4);
        viewsWithIds.put(R.id.etSearch, 5);
        viewsWithIds.put(R.id.btnCancel, 6);
        viewsWithIds.put(R.id.scrollView, 7);
        viewsWithIds.put(R.id.mRecyclerView, 8);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityVideoSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, viewsWithIds));
    }
    public ActivityVideoSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each model field watched in
        // executeBindings.
        super(bindingComponent, root, 3
            , (com.anythink.nativead.api.ATNativeView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
        );
        // Tags on the ad view, the refresh container and the root are cleared, and setRootTag then
        // links the root to this binding.
        this.selfRenderView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x20, which mask 0x37 includes, so the first pass
        // calls the helper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // The keyword id goes to setKeyword, and the viewModel id goes to setViewModel. Any
        // other id returns false.
        if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads keyword, so no view changes.
     */
    public void setKeyword(@Nullable String Keyword) {
        this.keyword = Keyword;
    }
    /**
     * Bit 0x10 lies inside mask 0x37, so a new or null model re-reads the three observables and
     * moves their listeners.
     */
    @Override
    public void setViewModel(@Nullable VideoSearchModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration in executeBindings: 0 is the model's
        // reloadDone, handled as RefreshDone, 1 is loadMoreDone and 2 is noMoreData. Returning
        // true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadMoreDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshDone(androidx.databinding.ObservableBoolean ViewModelRefreshDone, int fieldId) {
        // Only BR._all, which ObservableBoolean sends from set(), sets the bit; any other field id
        // returns false and asks for nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMoreDone(androidx.databinding.ObservableBoolean ViewModelLoadMoreDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(androidx.databinding.ObservableBoolean ViewModelNoMoreData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags in one locked step means a change during this pass
            // leaves a new bit for a later pass and is not cleared unseen.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshDone = false;
        com.velvinia.filmfan.video.viewModel.VideoSearchModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone = false;
        androidx.databinding.ObservableBoolean viewModelRefreshDone = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreDone = null;
        androidx.databinding.ObservableBoolean viewModelNoMoreData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = false;

        // 0x37 is 0x1 | 0x2 | 0x4 | 0x10 | 0x20 and leaves out 0x8, so only model and observable
        // changes reach this block. Example: reloadDone.set(true) gives 0x1 & 0x37 = 0x1, so this
        // block reads all three values.
        if ((dirtyFlags & 0x37L) != 0) {



                // A null model leaves all three observables null; the registrations below then
                // drop their listeners and all three booleans stay false.
                if (viewModel != null) {
                    // read viewModel.reloadDone
                    viewModelRefreshDone = viewModel.reloadDone;
                    // read viewModel.loadMoreDone
                    viewModelLoadMoreDone = viewModel.loadMoreDone;
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.noMoreData;
                }
                updateRegistration(0, viewModelRefreshDone);
                updateRegistration(1, viewModelLoadMoreDone);
                updateRegistration(2, viewModelNoMoreData);


                // The value read from reloadDone is the one the helper receives as its third
                // argument.
                if (viewModelRefreshDone != null) {
                    // read viewModel.reloadDone.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshDone = viewModelRefreshDone.get();
                }


                if (viewModelLoadMoreDone != null) {
                    // read viewModel.loadMoreDone.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone = viewModelLoadMoreDone.get();
                }
                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = viewModelNoMoreData.get();
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // All three booleans are sent together after the constant false, so a change to one of
            // them sends the current values of the other two as well.
            com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshDone, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone, androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reloadDone
        flag 1 (0x2L): viewModel.loadMoreDone
        flag 2 (0x4L): viewModel.noMoreData
        flag 3 (0x8L): keyword
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
