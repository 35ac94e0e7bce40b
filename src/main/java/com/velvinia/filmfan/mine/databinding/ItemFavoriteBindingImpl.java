/*
 * Copies the fields of a VideoBean into the views of a favorite row. setItemData stores the bean,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads each displayed value from
 * the bean, turns the TV, episode-count and quality checks into visibilities, and writes text,
 * visibility and the cover image in one pass. No observable fields are registered, so only a new
 * setItemData call or invalidateAll refreshes the row.
 */
package com.velvinia.filmfan.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.R;

import unnamed.BindingIds;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the rating container is found by view id, in slot 7. The other slots of the eight-entry
    // array come from the layout's binding tags, with slot 0 the root RelativeLayout.
    sViewsWithIds.put(com.velvinia.filmfan.mine.R.id.ratingView, 7);
  }
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.TextView mboundView5;

  public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slots, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Each tagged view has its locator tag cleared once it is mapped; the rating layout, found by
    // id, is left alone.
    this.categoryView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.nameView.setTag(null);
    this.coverView.setTag(null);
    // Registers this binding on the root view and marks everything dirty, so the first pass runs
    // even when no item is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BindingIds.itemData == variableId) {
      setItemData((com.base.common.apiData.VideoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable com.base.common.apiData.VideoBean ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Bit 0x1 means the item changed. Together with the 0x2 invalidate-all bit, it is tested by
      // the 0x3 mask in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.itemData);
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
      // Copying and then zeroing the flags under the lock lets a setItemData call made during
      // binding queue a new pass instead of being cleared.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.base.common.apiData.VideoBean itemData = mItemData;
    android.graphics.drawable.Drawable coverViewError = null;
    java.lang.String itemDataShowAllCategory = null;
    java.lang.String itemDataEpsCount = null;
    java.lang.String itemDataTvShow = null;
    boolean itemDataIsTV = false;
    java.lang.String itemDataQuality = null;
    boolean itemDataShowEpsCount = false;
    java.lang.String itemDataImgUrl = null;
    java.lang.String itemDataVideoName = null;
    int itemDataIsTVVisibility = 0;
    int itemDataShowEpsCountVisibility = 0;
    int itemDataQualityVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every string stays null and both booleans stay false. Text
                // views are then cleared, the TV and episode labels become GONE, and the empty
                // quality hides its label too.
                if (itemData != null) {
                    // read itemData.tvShow
                    itemDataTvShow = itemData.getTvShow();
                    // read itemData.isTV
                    itemDataIsTV = itemData.isTV();
                    // read itemData.showEpsCount
                    itemDataShowEpsCount = itemData.showEpsCount();
                    // read itemData.imgUrl
                    itemDataImgUrl = itemData.getImgUrl();
                    // read itemData.quality
                    itemDataQuality = itemData.getQuality();
                    // read itemData.showAllCategory
                    itemDataShowAllCategory = itemData.getShowAllCategory();
                    // read itemData.epsCount
                    itemDataEpsCount = itemData.getEpsCount();
                    // read itemData.videoName
                    itemDataVideoName = itemData.getVideoName();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataIsTV) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataShowEpsCount) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read ResUtil.getDrawable(R.mipmap.img_list_default)
                coverViewError = com.base.utils.ResUtil.getDrawable(R.mipmap.img_list_default);
                // read itemData.isTV ? View.VISIBLE : View.GONE
                itemDataIsTVVisibility = ((itemDataIsTV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.showEpsCount ? View.VISIBLE : View.GONE
                itemDataShowEpsCountVisibility = ((itemDataShowEpsCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.quality.empty
                boolean itemDataQualityEmpty = android.text.TextUtils.isEmpty(itemDataQuality);
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataQualityEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read itemData.quality.empty ? View.GONE : View.VISIBLE
                itemDataQualityVisibility = ((itemDataQualityEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // All views are rewritten together whenever either bit is set; there is no per-field change
    // check.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, itemDataShowAllCategory);
        // The TV label shows only when isTV() is true; otherwise it is GONE and takes no space.
        this.mboundView2.setVisibility(itemDataIsTVVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataTvShow);
        // The episode count is visible only when showEpsCount() returns true, independent of
        // whether the item is TV.
        this.mboundView4.setVisibility(itemDataShowEpsCountVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDataEpsCount);
        // Quality is hidden for null or empty strings through TextUtils.isEmpty: an item with
        // quality "" gets GONE, while one with "HD" gets VISIBLE and shows that text.
        this.mboundView5.setVisibility(itemDataQualityVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDataQuality);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemDataVideoName);
        // The base module's default list image is passed in both drawable slots, and the URL is
        // null when no item is set.
        com.base.utils.helper.ImageHelper.loadRoundImage(this.coverView, itemDataImgUrl, 0, 0, coverViewError, coverViewError);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemData
      flag 1 (0x2L): null
    flag mapping end*/
}
