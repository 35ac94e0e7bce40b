/*
 * Binds one VideoBean to a video list row. setItemData stores the bean and marks it dirty, and
 * requestRebind leads to executeBindings. That method snapshots and clears the dirty bits, reads
 * each bean field once, and turns flags and empty strings into visibilities. It then writes text,
 * visibility and a rounded image into the views. The constructor maps the inflated views into a
 * ten-slot array, clears their tags and invalidates everything, so the first pass runs even when
 * no bean has been set. mDirtyFlags is the shared state, and each method that touches it does so
 * inside synchronized(this).
 */
package com.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.BR;
import com.base.R;

public class ItemVideoListBindingImpl extends ItemVideoListBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no bound expression; ratingView is given slot 9 so the
        // constructor can pass it to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratingView, 9);
    }
    /**
     * Bit 0x1 means itemData changed and bit 0x2 means a full invalidate; the 0x3 mask in
     * executeBindings fires on either. Starting at -1L marks everything pending until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 10 slots, indices 0 to 9, so the count must cover the
        // highest slot, ratingView at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which matches
        // onFieldChange; the views from slots 8, 9, 5, 3, 1 and 4 go in the superclass's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared once mapping has used them, and setRootTag then links the root view to
        // this binding.
        this.category.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvVideoName.setTag(null);
        this.videoDuration.setTag(null);
        this.videoImage.setTag(null);
        this.videoTime.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x2 alone already passes the 0x3 mask, so every
                // view gets refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (0x2) or setItemData (0x1) until executeBindings zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only itemData is accepted; any other id returns false and changes nothing. A value that
        // is not a VideoBean passed with this id throws ClassCastException at the cast.
        if (BR.itemData == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock, so a setItemData that arrives during this pass sets its
        // bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDataIsTV = false;
        java.lang.String itemDataTvShow = null;
        int itemDataIsTVViewVISIBLEViewGONE = 0;
        boolean itemDataShowEpsCount = false;
        java.lang.String itemDataEpsCount = null;
        java.lang.String itemDataQuality = null;
        boolean TextUtilsIsEmptyItemDataQuality = false;
        int itemDataShowEpsCountViewVISIBLEViewGONE = 0;
        java.lang.String itemDataShowAllCategory = null;
        java.lang.String itemDataImgUrl = null;
        java.lang.String itemDataVideoName = null;
        java.lang.String itemDataDuration = null;
        java.lang.String itemDataReleaseTime = null;
        boolean TextUtilsIsEmptyItemDataReleaseTime = false;
        boolean TextUtilsIsEmptyItemDataDuration = false;
        // mItemData is read once into a local so the whole pass uses a single bean.
        com.base.common.apiData.VideoBean itemData = mItemData;
        android.graphics.drawable.Drawable defaultImage = null;
        int mboundView7ViewVISIBLEViewGONE = 0;
        int videoDurationViewGONEViewVISIBLE = 0;
        int videoTimeViewINVISIBLEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                int imgResId = R.mipmap.img_list_default;

                // With a null bean every local keeps its default: strings stay null and booleans
                // stay false, so the tvShow and episode-count views become GONE.
                if (itemData != null) {
                    // read itemData.tvShow
                    itemDataTvShow = itemData.getTvShow();
                    // read itemData.isTV()
                    itemDataIsTV = itemData.isTV();
                    // read itemData.showEpsCount()
                    itemDataShowEpsCount = itemData.showEpsCount();
                    // read itemData.imgUrl
                    itemDataImgUrl = itemData.getImgUrl();
                    // read itemData.quality
                    itemDataQuality = itemData.getQuality();
                    // read itemData.showAllCategory
                    itemDataShowAllCategory = itemData.getShowAllCategory();
                    // read itemData.releaseTime
                    itemDataReleaseTime = itemData.getReleaseTime();
                    // read itemData.epsCount
                    itemDataEpsCount = itemData.getEpsCount();
                    // read itemData.duration
                    itemDataDuration = itemData.getDuration();
                    // read itemData.videoName
                    itemDataVideoName = itemData.getVideoName();
                }
                // These branches only OR bits into the local copy; the visibilities below are
                // computed straight from the booleans.
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemDataIsTV) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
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
            // The default mipmap drawable is passed twice to the image loader below.
            defaultImage = com.base.utils.ResUtil.getDrawable(imgResId);
            // read itemData.isTV() ? View.VISIBLE : View.GONE
            itemDataIsTVViewVISIBLEViewGONE = ((itemDataIsTV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemData.showEpsCount() ? View.VISIBLE : View.GONE
            itemDataShowEpsCountViewVISIBLEViewGONE = ((itemDataShowEpsCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // TextUtils.isEmpty counts both null and "" as empty. For example, quality "HD" leaves
            // mboundView7 VISIBLE, while a null quality makes it GONE.
            TextUtilsIsEmptyItemDataQuality = android.text.TextUtils.isEmpty(itemDataQuality);
            TextUtilsIsEmptyItemDataReleaseTime = android.text.TextUtils.isEmpty(itemDataReleaseTime);
            TextUtilsIsEmptyItemDataDuration = android.text.TextUtils.isEmpty(itemDataDuration);
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyItemDataQuality) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyItemDataReleaseTime) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyItemDataDuration) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(itemData.quality) ? View.GONE : View.VISIBLE
            mboundView7ViewVISIBLEViewGONE = ((TextUtilsIsEmptyItemDataQuality) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(itemData.releaseTime) ? View.INVISIBLE : View.VISIBLE
            videoTimeViewINVISIBLEViewVISIBLE = ((TextUtilsIsEmptyItemDataReleaseTime) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(itemData.duration) ? View.GONE : View.VISIBLE
            videoDurationViewGONEViewVISIBLE = ((TextUtilsIsEmptyItemDataDuration) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is rewritten together whenever bit 0x1 or 0x2 was set, even if only one bean
        // field differs.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, itemDataShowAllCategory);
            this.mboundView2.setVisibility(itemDataIsTVViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataTvShow);
            this.mboundView6.setVisibility(itemDataShowEpsCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemDataEpsCount);
            this.mboundView7.setVisibility(mboundView7ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDataQuality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoName, itemDataVideoName);
            this.videoDuration.setVisibility(videoDurationViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, itemDataDuration);
            // With no bean the URL is null and only the default drawable can show.
            com.base.utils.helper.ImageHelper.loadRoundImage(this.videoImage, itemDataImgUrl, 0, 0, defaultImage, defaultImage);
            // An empty releaseTime makes videoTime INVISIBLE, so it keeps its space, while an
            // empty duration or quality uses GONE and collapses its view.
            this.videoTime.setVisibility(videoTimeViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, itemDataReleaseTime);
        }
    }
}
