/*
 * Binds the paged list layout to a title string and a VideoListViewModel, keeping the refresh
 * container in step with three ObservableBoolean fields of the model. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views the bits touch. The three
 * observables are watched through registration slots 0 to 2, which are renewed each time the model
 * part is rebound, so replacing or nulling the model moves the listeners to the new fields.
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
import com.velvinia.filmfan.video.viewModel.VideoListViewModel;

import unnamed.BR;

public class ActivityVideoListBindingImpl extends ActivityVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These ids map views to slots of the five-slot array; the constructor casts each slot to
        // the type it expects, and slot 0 is the root.
        viewsWithIds.put(R.id.titleView, 3);
        viewsWithIds.put(R.id.mRecyclerView, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewsWithIds));
    }
    public ActivityVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that updateRegistration uses below: refreshDone,
        // loadMoreDone and noMoreData.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.refreshLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x20, a bit that both update
        // masks include, so the first executeBindings sets every bound view.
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
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which only the title mask 0x28 tests, so a new title rewrites the title text
     * without recomputing the refresh container.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners of this binding's own bindable property, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls inside mask 0x37, so a new or null model makes the next pass re-read all
     * three observables and re-register their listeners.
     */
    @Override
    public void setViewModel(@Nullable VideoListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is refreshDone, 1 is
        // loadMoreDone and 2 is noMoreData. Returning true asks the binding to rebind.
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
        // ObservableBoolean reports its changes with BR._all, so each set() on refreshDone sets
        // bit 0x1; any other field id is ignored and returns false.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        com.velvinia.filmfan.video.viewModel.VideoListViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshDone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone = false;
        androidx.databinding.ObservableBoolean viewModelRefreshDone = null;
        androidx.databinding.ObservableBoolean viewModelLoadMoreDone = null;
        androidx.databinding.ObservableBoolean viewModelNoMoreData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = false;

        // Mask 0x37 covers the three observables, the model and the full-invalidate bit, and
        // leaves out title's 0x8. Example: a change to noMoreData alone gives 0x4 & 0x37 = 0x4, so
        // this block runs; a title-only change gives 0x8 & 0x37 = 0 and skips it.
        if ((dirtyFlags & 0x37L) != 0) {



                // With a null model the three observables stay null and all three booleans keep
                // their default of false.
                if (viewModel != null) {
                    // read viewModel.refreshDone
                    viewModelRefreshDone = viewModel.refreshDone;
                    // read viewModel.loadMoreDone
                    viewModelLoadMoreDone = viewModel.loadMoreDone;
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.noMoreData;
                }
                // Registering null drops the listener in that slot, and registering a different
                // object moves it, so only the current model's fields are watched.
                updateRegistration(0, viewModelRefreshDone);
                updateRegistration(1, viewModelLoadMoreDone);
                updateRegistration(2, viewModelNoMoreData);


                if (viewModelRefreshDone != null) {
                    // read viewModel.refreshDone.get()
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
        // The container is recomputed from all three current values at once, so a change to any
        // one of them passes the other two again as well.
        if ((dirtyFlags & 0x37L) != 0) {

            com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshDone, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone, androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData);
        }
        // 0x28 is title's 0x8 plus the full-invalidate 0x20, so the text is set on the first pass
        // and after each setTitle; a null title is passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refreshDone
        flag 1 (0x2L): viewModel.loadMoreDone
        flag 2 (0x4L): viewModel.noMoreData
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
