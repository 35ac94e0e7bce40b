/*
 * Binds one VideoBean to a grid item whose root is a LinearLayout. Text views get the category,
 * show label, episode count, title, duration and release time, an image view gets the cover URL,
 * and the same bean decides which views are shown. setItemData stores the bean, raises dirty bit
 * 0x1 and asks for a rebind, and invalidateAll raises bit 0x2. executeBindings then takes and
 * clears the bits and, when either is set, reads the bean once and writes every view. mDirtyFlags
 * is the only state shared between setters and the binding pass, so each access to it is
 * synchronized.
 */
package com.base.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.BR;
import com.base.R;
import com.base.common.apiData.VideoBean;
import com.base.utils.ResUtil;
import com.base.utils.helper.ImageHelper;

public class ItemGridVideoWithMarginBindingImpl extends ItemGridVideoWithMarginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only videoImageRoot is found by id, into slot 9, and it carries no expression. Slots 0
        // to 8 are found through view tags, which is why mapBindings is asked for 10 entries.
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


    public ItemGridVideoWithMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemGridVideoWithMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 5, 1, 9 and 6 become the parent's epsCount, videoDuration, videoImage,
        // videoImageRoot and videoTime fields. The casts must match the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag each bound view carried so mapBindings could find it.
        this.epsCount.setTag(null);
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
        // Tags the root with this binding so that DataBindingUtil can return it for the same view
        // later.
        setRootTag(root);
        // Forces a first full pass even if setItemData is never called. With no bean, that pass
        // binds the empty state described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which is enough because
                // executeBindings treats 0x2 like 0x1.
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

    /**
     * Accepts only the itemData id. Any other id returns false and changes nothing, and a value
     * that is not a VideoBean throws ClassCastException.
     */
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

    /**
     * The bean is stored before bit 0x1 is set, so a pass that sees the bit reads the new bean.
     * Null is allowed. requestRebind only schedules executeBindings and does not run it here.
     */
    public void setItemData(@Nullable com.base.common.apiData.VideoBean ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItemData call made during
        // this pass raises fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDataTvShow = null;
        java.lang.String itemDataEpsCount = null;
        java.lang.String itemDataDuration = null;
        java.lang.String itemDataFirstCategory = null;
        int tvShowVisibility = 0;
        int epsCountVisibility = 0;
        boolean itemDataIsTV = false;
        boolean itemDataShowEpsCount = false;
        java.lang.String itemDataImgUrl = null;
        Drawable imgListDefault = null;
        VideoBean itemData = mItemData;
        java.lang.String itemDataReleaseTime = null;
        boolean itemDataReleaseTimeEmpty = false;
        java.lang.String itemDataVideoName = null;
        int videoTimeVisibility = 0;
        boolean itemDataDurationEmpty = false;
        int videoDurationVisibility = 0;
        boolean itemDataFirstCategoryEmpty = false;
        int categoryVisibility = 0;

        // Nothing is computed or written unless the bean changed (0x1) or everything was
        // invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and both booleans stay false. The show
                // label, both episode count views, the duration and the category end up GONE, and
                // the release time ends up INVISIBLE.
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
            // TextUtils.isEmpty treats null and "" alike, so either value hides the matching view.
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
        // An empty release time turns INVISIBLE and keeps its space, while an empty duration or
        // category turns GONE and collapses. For example, duration "" with releaseTime null hides
        // both views, but only the duration frees its room.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.epsCount, itemDataEpsCount);
            this.epsCount.setVisibility(epsCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataFirstCategory);
            this.mboundView2.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataTvShow);
            this.mboundView3.setVisibility(tvShowVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, itemDataVideoName);
            // This image view has no data of its own. It shares the episode count's visibility.
            this.mboundView4.setVisibility(epsCountVisibility);
            TextViewBindingAdapter.setText(this.videoDuration, itemDataDuration);
            this.videoDuration.setVisibility(videoDurationVisibility);

            // The default drawable fills both drawable arguments, and the URL is passed through as
            // is, null when no bean is set.
            ImageHelper.loadRoundImage(this.videoImage, itemDataImgUrl, 0, 0, imgListDefault, imgListDefault);
            TextViewBindingAdapter.setText(this.videoTime, itemDataReleaseTime);
            this.videoTime.setVisibility(videoTimeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
