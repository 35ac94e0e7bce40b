/*
 * Binds the player layout to a VideoPlayerViewModel and keeps the refresh container in step with
 * two ObservableBoolean fields of the model, loadMoreDone and noMoreData. setViewModel and the
 * observable callbacks set bits in mDirtyFlags. executeBindings takes those bits under the lock,
 * re-reads the model, re-registers the two listeners in slots 0 and 1, and calls the helper once.
 * No refresh value is read from the model here, and the helper gets false in both its second and
 * third arguments.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;
import com.velvinia.filmfan.video.viewModel.VideoPlayerViewModel;

import unnamed.BR;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 2 and 3 of the four-slot array; slot 0 is the root, and slot 1 is
        // cast to the refresh container.
        viewsWithIds.put(R.id.playerView, 2);
        viewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewsWithIds));
    }
    public ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots registered in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[1]
            , (com.base.view.widget.videoplayer.VideoPlayer) bindings[2]
        );
        this.refreshLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8, which mask 0xf includes, so the first
        // pass calls the helper.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // This binding answers to viewModel. Any other id returns false and
        // leaves the field unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies inside mask 0xf, so swapping the model, even to null, re-reads both observables
     * and moves their listeners.
     */
    @Override
    public void setViewModel(@Nullable VideoPlayerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to loadMoreDone and sets bit 0x1, and slot 1 goes to noMoreData and sets bit
        // 0x2, although the two handlers below are written in the opposite order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMoreDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(androidx.databinding.ObservableBoolean ViewModelNoMoreData, int fieldId) {
        // Only BR._all, which ObservableBoolean sends from set(), counts as a change; other field
        // ids leave the flags alone and return false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadMoreDone(androidx.databinding.ObservableBoolean ViewModelLoadMoreDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a set() that lands during this pass
            // marks a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvinia.filmfan.video.viewModel.VideoPlayerViewModel viewModel = this.viewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone = false;
        androidx.databinding.ObservableBoolean viewModelLoadMoreDone = null;
        androidx.databinding.ObservableBoolean viewModelNoMoreData = null;

        // 0xf covers every flag here, so any pending change runs this block. Example: setting
        // loadMoreDone to true gives 0x1, both fields are read, and the helper receives false,
        // false, true and the current noMoreData.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves both observables null, so the registrations below remove
                // both listeners and both booleans stay false.
                if (viewModel != null) {
                    // read viewModel.loadMoreDone
                    viewModelLoadMoreDone = viewModel.loadMoreDone;
                    // read viewModel.noMoreData
                    viewModelNoMoreData = viewModel.noMoreData;
                }
                updateRegistration(0, viewModelLoadMoreDone);
                updateRegistration(1, viewModelNoMoreData);


                if (viewModelLoadMoreDone != null) {
                    // read viewModel.loadMoreDone.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone = viewModelLoadMoreDone.get();
                }
                if (viewModelNoMoreData != null) {
                    // read viewModel.noMoreData.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData = viewModelNoMoreData.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both values are passed together, so a change to either one sends the pair again.
            com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false, false, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadMoreDone, androidxDatabindingViewDataBindingSafeUnboxViewModelNoMoreData);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadMoreDone
        flag 1 (0x2L): viewModel.noMoreData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
