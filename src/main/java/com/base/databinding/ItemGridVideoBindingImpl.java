/*
 * Fills a grid video item from one VideoBean: name, first category, TV show text, episode count,
 * duration, release time and a rounded cover image. setItemData stores the bean, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * dirty mask under the lock, reads each bean value once, turns each flag or empty string into a
 * visibility, and then writes all views in one pass. A null bean leaves every string null and both
 * flags false, so the views are cleared or hidden rather than skipped.
 */
package com.base.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.BR;
import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.utils.ResUtil;

public class ItemGridVideoBindingImpl extends ItemGridVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // videoImageRoot has an id but no expression, so it gets slot 9, after the root at 0 and
        // the expression views at 1 to 8.
        sViewsWithIds.put(R.id.videoImageRoot, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemGridVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGridVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 1 is the cover image, 5 the duration, 6 the release time, 7 the
        // episode count and 9 the image root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.epsCount.setTag(null);
        // Views with expressions but no id are kept privately: 2 shows the first category, 3 the
        // TV show text, 4 an image whose visibility follows the episode flag, and 8 the video
        // name.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.videoDuration.setTag(null);
        this.videoImage.setTag(null);
        this.videoTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first binding pass writes all views, even if setItemData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2, which still passes the 0x3 test, so every view is
                // written.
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
        if (BR.itemData == variableId) {
            setItemData((com.base.common.apiData.VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable VideoBean ItemData) {
        // The bean is stored before the dirty bit is set, so a pass that sees the bit also reads
        // this bean.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setItemData call that arrives while views are being
            // written sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Copied once into a local so every view in this pass comes from the same bean, even if
        // the field changes meanwhile.
        VideoBean itemData = mItemData;
        int defaultImageRes = 0;
        java.lang.String itemDataEpsCount = null;
        int itemDataIsTVViewVISIBLEViewGONE = 0;
        boolean itemDataShowEpsCount = false;
        int itemDataShowEpsCountViewVISIBLEViewGONE = 0;
        int itemDataReleaseTimeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String itemDataFirstCategory = null;
        java.lang.String itemDataReleaseTime = null;
        boolean itemDataFirstCategoryJavaLangStringEmpty = false;
        java.lang.String itemDataTvShow = null;
        boolean itemDataReleaseTimeJavaLangStringEmpty = false;
        boolean itemDataDurationJavaLangStringEmpty = false;
        Drawable defaultImage = null;
        int itemDataFirstCategoryViewVISIBLEViewGONE = 0;
        java.lang.String itemDataDuration = null;
        boolean itemDataIsTV = false;
        java.lang.String itemDataVideoName = null;
        java.lang.String itemDataImgUrl = null;
        int itemDataDurationViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder resource is chosen whether or not itemData is null, so a null bean
            // still hands a drawable to the image loader.
            defaultImageRes = R.mipmap.img_list_default;

                // With a null bean every local keeps its default: the strings stay null and both
                // booleans stay false.
                if (itemData != null) {
                    // read itemData.tvShow
                    itemDataTvShow = itemData.getTvShow();
                    // read itemData.isTV()
                    itemDataIsTV = itemData.isTV();
                    // read itemData.showEpsCount()
                    itemDataShowEpsCount = itemData.showEpsCount();
                    // read itemData.imgUrl
                    itemDataImgUrl = itemData.getImgUrl();
                    // read itemData.releaseTime
                    itemDataReleaseTime = itemData.getReleaseTime();
                    // read itemData.epsCount
                    itemDataEpsCount = itemData.getEpsCount();
                    // read itemData.duration
                    itemDataDuration = itemData.getDuration();
                    // read itemData.firstCategory
                    itemDataFirstCategory = itemData.getFirstCategory();
                    // read itemData.videoName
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

            // ResUtil.getDrawable turns the mipmap id into the Drawable passed in both drawable
            // slots of loadRoundImage.
            defaultImage = ResUtil.getDrawable(defaultImageRes);
                // read itemData.isTV() ? View.VISIBLE : View.GONE
                itemDataIsTVViewVISIBLEViewGONE = ((itemDataIsTV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemData.showEpsCount() ? View.VISIBLE : View.GONE
                itemDataShowEpsCountViewVISIBLEViewGONE = ((itemDataShowEpsCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // TextUtils.isEmpty is true for null and for a zero-length string, so a missing value
            // and "" hide the view in the same way.
            itemDataReleaseTimeJavaLangStringEmpty = TextUtils.isEmpty(itemDataReleaseTime);
            itemDataDurationJavaLangStringEmpty = TextUtils.isEmpty(itemDataDuration);
            itemDataFirstCategoryJavaLangStringEmpty = TextUtils.isEmpty(itemDataFirstCategory);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataReleaseTimeJavaLangStringEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataDurationJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDataFirstCategoryJavaLangStringEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(itemData.releaseTime) ? View.INVISIBLE : View.VISIBLE
                itemDataReleaseTimeViewVISIBLEViewINVISIBLE = ((itemDataReleaseTimeJavaLangStringEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(itemData.duration) ? View.GONE : View.VISIBLE
                itemDataDurationViewVISIBLEViewGONE = ((itemDataDurationJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(itemData.firstCategory) ? View.GONE : View.VISIBLE
                itemDataFirstCategoryViewVISIBLEViewGONE = ((itemDataFirstCategoryJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The release time uses INVISIBLE and keeps its space, while the other views use GONE; for
        // example releaseTime "" leaves a blank gap, but duration "" removes the duration view
        // from the layout.
        if ((dirtyFlags & 0x3L) != 0) {
            // epsCount and mboundView4 share one visibility, so showEpsCount() returning false
            // hides both.
            this.epsCount.setVisibility(itemDataShowEpsCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epsCount, itemDataEpsCount);
            // Text is set even when its view is hidden, so a null value replaces the previous
            // bean's text instead of leaving it behind.
            this.mboundView2.setVisibility(itemDataFirstCategoryViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDataFirstCategory);
            this.mboundView3.setVisibility(itemDataIsTVViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDataTvShow);
            this.mboundView4.setVisibility(itemDataShowEpsCountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDataVideoName);
            this.videoDuration.setVisibility(itemDataDurationViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDuration, itemDataDuration);
            // Passes the URL as read, which is null for a null bean, with the two zeros as given
            // and the default drawable in both drawable slots.
            com.base.utils.helper.ImageHelper.loadRoundImage(this.videoImage,
                        itemDataImgUrl,
                        0,
                        0,
                        defaultImage,
                        defaultImage);
            this.videoTime.setVisibility(itemDataReleaseTimeViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTime, itemDataReleaseTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
