package com.velvinia.filmfan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.base.BR;
import com.velvinia.filmfan.main.R;
import com.velvinia.filmfan.main.viewModel.HomeViewModel;
import com.velvinia.filmfan.video.viewModel.VideoListViewModel;

import unnamed.NetworkType;

/**
 * Binds the home refresh layout: refreshLoadLayoutView(refreshLayout, false,
 * homeViewModel.floorLoaded, videoListViewModel.loadMoreDone, videoListViewModel.noMoreData).
 * The three ObservableBooleans are watched as local fields 0 to 2.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the refresh layout, found by its tag binding_1; the others are found by id. The
    // size 7 given to mapBindings must stay above the highest slot.
    sViewsWithIds.put(R.id.immersiveView, 2);
    sViewsWithIds.put(R.id.btnSearch, 3);
    sViewsWithIds.put(R.id.btnHistory, 4);
    sViewsWithIds.put(R.id.adContainerView, 5);
    sViewsWithIds.put(R.id.mRecyclerView, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observable slots, one per ObservableBoolean registered in executeBindings. The slot
    // numbers there must match the cases in onFieldChange.
    super(bindingComponent, root, 3, (android.widget.FrameLayout) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.base.view.widget.refresh.SmartRefreshLoadLayout) bindings[1]
        );
    // The layout tag used to locate the refresh layout is cleared once it is mapped.
    this.refreshLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the catch-all bit, part of the 0x3f mask in executeBindings.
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
      if (NetworkType.homeViewModel == variableId) {
        setHomeViewModel((HomeViewModel) variable);
      }
      else if (NetworkType.videoListViewModel == variableId) {
        setVideoListViewModel((VideoListViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setHomeViewModel(@Nullable HomeViewModel HomeViewModel) {
    this.mHomeViewModel = HomeViewModel;
    synchronized(this) {
        // 0x8 makes the next pass re-read floorLoaded and move its registration to the new
        // instance.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(NetworkType.homeViewModel);
    super.requestRebind();
  }

  @Override
  public void setVideoListViewModel(@Nullable VideoListViewModel VideoListViewModel) {
    this.mVideoListViewModel = VideoListViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(NetworkType.videoListViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHomeViewModelFloorLoaded((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeVideoListViewModelLoadMoreDone((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeVideoListViewModelNoMoreData((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeHomeViewModelFloorLoaded(ObservableBoolean HomeViewModelFloorLoaded,
      int fieldId) {
    // Reacts only to whole-object change notifications, which ObservableBoolean.set sends.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeVideoListViewModelLoadMoreDone(
      ObservableBoolean VideoListViewModelLoadMoreDone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeVideoListViewModelNoMoreData(
      ObservableBoolean VideoListViewModelNoMoreData, int fieldId) {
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
    // The flags are copied and cleared under the lock, so a change that arrives while binding
    // runs sets a fresh bit and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HomeViewModel homeViewModel = mHomeViewModel;
    VideoListViewModel videoListViewModel = mVideoListViewModel;
    ObservableBoolean homeViewModelFloorLoaded = null;
    ObservableBoolean videoListViewModelLoadMoreDone = null;
    ObservableBoolean videoListViewModelNoMoreData = null;
    boolean homeViewModelFloorLoadedGet = false;
    boolean videoListViewModelLoadMoreDoneGet = false;
    boolean videoListViewModelNoMoreDataGet = false;

    // 0x3f = floorLoaded 0x1 | loadMoreDone 0x2 | noMoreData 0x4 | homeViewModel 0x8 |
    // videoListViewModel 0x10 | catch-all 0x20: the call needs all three values, so any change
    // re-reads all of them.
    if ((dirtyFlags & 0x3fL) != 0) {
        // With a null view model its observables stay null, updateRegistration drops the old
        // listeners, and the values bind as false.
        if (homeViewModel != null) {
            // read homeViewModel.floorLoaded
            homeViewModelFloorLoaded = homeViewModel.floorLoaded;
        }
        if (videoListViewModel != null) {
            // read videoListViewModel.loadMoreDone
            videoListViewModelLoadMoreDone = videoListViewModel.loadMoreDone;
            // read videoListViewModel.noMoreData
            videoListViewModelNoMoreData = videoListViewModel.noMoreData;
        }
        // Slot numbers 0 to 2 must match the cases in onFieldChange.
        updateRegistration(0, homeViewModelFloorLoaded);
        updateRegistration(1, videoListViewModelLoadMoreDone);
        updateRegistration(2, videoListViewModelNoMoreData);

        if (homeViewModelFloorLoaded != null) {
            // read homeViewModel.floorLoaded.get()
            homeViewModelFloorLoadedGet = homeViewModelFloorLoaded.get();
        }
        if (videoListViewModelLoadMoreDone != null) {
            // read videoListViewModel.loadMoreDone.get()
            videoListViewModelLoadMoreDoneGet = videoListViewModelLoadMoreDone.get();
        }
        if (videoListViewModelNoMoreData != null) {
            // read videoListViewModel.noMoreData.get()
            videoListViewModelNoMoreDataGet = videoListViewModelNoMoreData.get();
        }
    }
    if ((dirtyFlags & 0x3fL) != 0) {
        com.base.utils.helper.DataBindingHelper.refreshLoadLayoutView(this.refreshLayout, false,
            homeViewModelFloorLoadedGet, videoListViewModelLoadMoreDoneGet,
            videoListViewModelNoMoreDataGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): homeViewModel.floorLoaded
      flag 1 (0x2L): videoListViewModel.loadMoreDone
      flag 2 (0x4L): videoListViewModel.noMoreData
      flag 3 (0x8L): homeViewModel
      flag 4 (0x10L): videoListViewModel
      flag 5 (0x20L): null
      flag mapping end*/
}
