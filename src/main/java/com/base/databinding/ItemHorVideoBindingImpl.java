/*
 * Fills the horizontal video item from one VideoBean. Title, category, show label, episode count,
 * duration and release time go to text views, the cover URL goes to the image loader, and the
 * bean's flags and empty fields decide visibility. The root is a ConstraintLayout, the episode
 * count text sits in the unnamed slot 7 view, and the title goes to tvVideoName. Changes flow
 * through mDirtyFlags: setItemData raises 0x1 and invalidateAll sets 0x2. executeBindings,
 * scheduled by requestRebind, snapshots and clears the flags under the lock and rewrites all views
 * when either bit is set.
 */
package com.base.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.BR;
import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.utils.ResUtil;
import com.base.utils.helper.ImageHelper;

public class ItemHorVideoBindingImpl extends ItemHorVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // videoImageRoot is located by id into slot 9 and is only forwarded to the parent. Slots 0
        // to 8 come from view tags, which gives the size 10 below.
        sViewsWithIds.put(R.id.videoImageRoot, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemHorVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemHorVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 5, 1, 9 and 6 map in this order to tvVideoName, videoDuration, videoImage,
        // videoImageRoot and videoTime. Moving a view in the layout means updating these indices
        // and casts together.
        super(bindingComponent, root, 0
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[6]
        );
        // Slot 0 is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvVideoName.setTag(null);
        this.videoDuration.setTag(null);
        this.videoImage.setTag(null);
        this.videoTime.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass runs before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2 alone, which drops earlier bits. That is harmless
            // because 0x2 already forces a full rebind.
            mDirtyFlags = 0x2L;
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

    /**
     * Returns true only for BR.itemData. For that id, a value that is not a VideoBean throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItemData((VideoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null clears the bean, and the next pass binds null text and the hidden states. Passing the
     * same bean again still raises 0x1 and triggers a full rebind.
     */
    public void setItemData(@Nullable VideoBean ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags in the same locked step as reading them means a concurrent setItemData
        // is either seen now or left for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemDataTvShow = null;
        String itemDataVideoName = null;
        String itemDataImgUrl = null;
        String itemDataEpsCount = null;
        String itemDataDuration = null;
        String itemDataFirstCategory = null;
        String itemDataReleaseTime = null;
        int tvShowVisibility = 0;
        int epsCountVisibility = 0;
        int categoryVisibility = 0;
        int videoDurationVisibility = 0;
        int videoTimeVisibility = 0;
        boolean itemDataIsTV = false;
        boolean itemDataShowEpsCount = false;
        boolean itemDataReleaseTimeEmpty = false;
        boolean itemDataDurationEmpty = false;
        boolean itemDataFirstCategoryEmpty = false;
        Drawable imgListDefault = null;
        VideoBean itemData = mItemData;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called once, and the later view writes use these local copies.
                if (itemData != null) {
                    // read ItemData.tvShow
                    itemDataTvShow = itemData.getTvShow();
                    // read ItemData.isTV()
                    itemDataIsTV = itemData.isTV();
                    // read ItemData.showEpsCount()
                    itemDataShowEpsCount = itemData.showEpsCount();
                    // read ItemData.imgUrl
                    itemDataImgUrl = itemData.getImgUrl();
                    // read ItemData.releaseTime
                    itemDataReleaseTime = itemData.getReleaseTime();
                    // read ItemData.epsCount
                    itemDataEpsCount = itemData.getEpsCount();
                    // read ItemData.duration
                    itemDataDuration = itemData.getDuration();
                    // read ItemData.firstCategory
                    itemDataFirstCategory = itemData.getFirstCategory();
                    // read ItemData.videoName
                    itemDataVideoName = itemData.getVideoName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataIsTV) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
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
                // read the default list image
                imgListDefault = ResUtil.getDrawable(R.mipmap.img_list_default);
                // read (ItemData.isTV()) ? (View.VISIBLE) : (View.GONE)
                tvShowVisibility = ((itemDataIsTV) ? (View.VISIBLE) : (View.GONE));
                // read (ItemData.showEpsCount()) ? (View.VISIBLE) : (View.GONE)
                epsCountVisibility = ((itemDataShowEpsCount) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(ItemData.releaseTime)
                itemDataReleaseTimeEmpty = TextUtils.isEmpty(itemDataReleaseTime);
                // read TextUtils.isEmpty(ItemData.duration)
                itemDataDurationEmpty = TextUtils.isEmpty(itemDataDuration);
                // read TextUtils.isEmpty(ItemData.firstCategory)
                itemDataFirstCategoryEmpty = TextUtils.isEmpty(itemDataFirstCategory);
            // Null and "" both count as empty for release time, duration and category.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataReleaseTimeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataDurationEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataFirstCategoryEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read (TextUtils.isEmpty(ItemData.releaseTime)) ? (View.INVISIBLE) : (View.VISIBLE)
                videoTimeVisibility = ((itemDataReleaseTimeEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read (TextUtils.isEmpty(ItemData.duration)) ? (View.GONE) : (View.VISIBLE)
                videoDurationVisibility = ((itemDataDurationEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (TextUtils.isEmpty(ItemData.firstCategory)) ? (View.GONE) : (View.VISIBLE)
                categoryVisibility = ((itemDataFirstCategoryEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // For example, a TV bean with showEpsCount true, duration "12:00" and no release time
        // shows the show label, both episode count views and the duration. The time view turns
        // INVISIBLE and keeps its space.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemDataFirstCategory);
            this.mboundView2.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataTvShow);
            this.mboundView3.setVisibility(tvShowVisibility);
            // The slot 4 image and the slot 7 episode count text take the same visibility value,
            // so they appear and vanish together.
            this.mboundView4.setVisibility(epsCountVisibility);
            this.mboundView7.setVisibility(epsCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, itemDataEpsCount);
            TextViewBindingAdapter.setText(this.tvVideoName, itemDataVideoName);
            this.videoDuration.setVisibility(videoDurationVisibility);
            TextViewBindingAdapter.setText(this.videoDuration, itemDataDuration);
            // The URL is null when no bean is set, and the default drawable is passed for both
            // drawable arguments.
            ImageHelper.loadRoundImage(this.videoImage, itemDataImgUrl, 0, 0, imgListDefault, imgListDefault);
            this.videoTime.setVisibility(videoTimeVisibility);
            TextViewBindingAdapter.setText(this.videoTime, itemDataReleaseTime);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
