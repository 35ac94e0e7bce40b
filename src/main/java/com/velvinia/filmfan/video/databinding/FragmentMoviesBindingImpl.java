/*
 * Keeps a movies screen in step with a view model. The title text switches between two string
 * resources on the view model's series-mode flag. A refresh-and-load-more layout follows the
 * refreshing, loading-more and no-more-data flags. Setting the view model, or a change to any of
 * those four observable flags, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears the bits, moves the flag listeners to the current objects, and updates
 * only the views whose inputs changed. Every read or write of the flags happens while synchronized
 * on the binding.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;

import unnamed.BR;

public class FragmentMoviesBindingImpl extends FragmentMoviesBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 3 to 10 of the bindings array.
     * Slots 0 to 2 hold the views that take expressions: the root, the title text and the refresh
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.immersiveView, 3);
        sViewsWithIds.put(R.id.adContainerView, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.btnSearch, 6);
        sViewsWithIds.put(R.id.btnFilter, 7);
        sViewsWithIds.put(R.id.filterResults, 8);
        sViewsWithIds.put(R.id.btnReset, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentMoviesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 11-slot array: 3 expression views plus the 8
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMoviesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId cases 0 to 3 in
        // onFieldChange. The casts must use the same indices that sViewsWithIds assigns, or a view
        // lands in the wrong field or fails its cast.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.refreshLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. No view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x20 alone matches both view masks (0x31 and 0x3e), so the next
        // pass rebinds both the title and the refresh layout.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. A value of
        // another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.velvinia.filmfan.video.viewModel.VideosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velvinia.filmfan.video.viewModel.VideosViewModel ViewModel) {
        // Only the reference is stored here. Listeners on its observable flags are moved over in
        // executeBindings through updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x31 and 0x3e, so a new view model refreshes both the title and the
            // refresh layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 seriesMode, 1 refreshing, 2
        // noMoreData, 3 loadingMore. Returning true makes the base class request a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeriesMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNoMoreData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingMore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSeriesMode(androidx.databinding.ObservableBoolean ViewModelSeriesMode, int fieldId) {
        // ObservableBoolean reports a change with the whole-object id BR._all, so only that id
        // sets bit 0x1, which drives the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Bit 0x2 is only in the 0x3e mask, so a refreshing change re-applies the refresh layout
        // state and leaves the title alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNoMoreData(androidx.databinding.ObservableBoolean ViewModelNoMoreData, int fieldId) {
        // Bit 0x4 feeds the no-more-data argument of the refresh layout call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingMore(androidx.databinding.ObservableBoolean ViewModelLoadingMore, int fieldId) {
        // Bit 0x8 feeds the loading-more argument of the refresh layout call.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch below uses the same view model reference.
        final com.velvinia.filmfan.video.viewModel.VideosViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        java.lang.String targetViewTitleText2GetResourcesGetStringViewModelSeriesModeGetR_string_all_tv_seriesR_string_all_movies = null;
        boolean viewModelRefreshingGet = false;
        boolean viewModelNoMoreDataGet = false;
        boolean viewModelLoadingMoreGet = false;

        // 0x3f covers all six bits this binding uses.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is seriesMode (0x1), view model replaced (0x10) and full rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSeriesMode = null;
                if (viewModel != null) {
                    viewModelSeriesMode = viewModel.seriesMode;
                }
                // Attaches a listener to the current seriesMode in slot 0 and drops one held on a
                // previous object. With null, the slot is left without a listener.
                updateRegistration(0, viewModelSeriesMode);

                boolean viewModelSeriesModeGet = false;
                // A missing view model or flag reads as false, so the title falls back to the
                // movies string.
                if (viewModelSeriesMode != null) {
                    viewModelSeriesModeGet = viewModelSeriesMode.get();
                }
                // Bits 0x40 and 0x80 are set only in the local copy and record which string was
                // picked; they never reach mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSeriesModeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // title shows either the series or the movies label
                targetViewTitleText2GetResourcesGetStringViewModelSeriesModeGetR_string_all_tv_seriesR_string_all_movies = ((viewModelSeriesModeGet) ? (mboundView1.getResources().getString(R.string.all_tv_series)) : (mboundView1.getResources().getString(R.string.all_movies)));
            }

            // 0x3e is refreshing 0x2, noMoreData 0x4, loadingMore 0x8, view model 0x10 and full
            // 0x20. All three flags are read together because the refresh layout takes them in one
            // call.
            if ((dirtyFlags & 0x3eL) != 0) {
                androidx.databinding.ObservableBoolean viewModelNoMoreData = null;
                androidx.databinding.ObservableBoolean viewModelLoadingMore = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                    viewModelNoMoreData = viewModel.noMoreData;
                    viewModelLoadingMore = viewModel.loadingMore;
                }
                // Each flag needs its own slot so that a change maps back to its own bit in
                // onFieldChange.
                updateRegistration(1, viewModelRefreshing);
                updateRegistration(2, viewModelNoMoreData);
                updateRegistration(3, viewModelLoadingMore);

                // Each missing flag reads as false; with no view model, all three are false.
                viewModelRefreshingGet = ((viewModelRefreshing != null) ? (viewModelRefreshing.get()) : (false));
                viewModelNoMoreDataGet = ((viewModelNoMoreData != null) ? (viewModelNoMoreData.get()) : (false));
                viewModelLoadingMoreGet = ((viewModelLoadingMore != null) ? (viewModelLoadingMore.get()) : (false));
            }
        }

        // Example: if only refreshing changed, dirtyFlags is 0x2. 0x2 & 0x3e is non-zero, so the
        // refresh layout is updated; 0x2 & 0x31 is zero, so the title is untouched.
        if ((dirtyFlags & 0x3eL) != 0) {
            // Flags are passed in the order refreshing, loading-more, no-more-data, which differs
            // from their bit order.
            com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false, viewModelRefreshingGet, viewModelLoadingMoreGet, viewModelNoMoreDataGet);
        }
        // Uses the same mask under which the title string was computed, so the string set here is
        // always a freshly chosen resource.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, targetViewTitleText2GetResourcesGetStringViewModelSeriesModeGetR_string_all_tv_seriesR_string_all_movies);
        }
    }
    /**
     * Bits: 0x1 seriesMode, 0x2 refreshing, 0x4 noMoreData, 0x8 loadingMore, 0x10 view model
     * replaced, 0x20 full rebind. The field starts all-ones, and the constructor's invalidateAll
     * then sets it to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
