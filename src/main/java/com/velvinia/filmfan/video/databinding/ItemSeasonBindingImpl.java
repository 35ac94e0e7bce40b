/*
 * Binds one SeasonBean to a single text view: its text, background drawable and text color all
 * follow the season's name and selected flag. setSeason stores the bean under bit 0x1 and requests
 * a rebind. executeBindings clears the flags under the lock, picks the drawable and color from the
 * selected flag, and writes all three. Unlike the episode row, the background goes on the text
 * view, not the root.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;

import unnamed.BR;

public class ItemSeasonBindingImpl extends ItemSeasonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so only the 2 tagged slots are filled.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemSeasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemSeasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Together with 0x1 it forms the 0x3 mask.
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
        // Accepts the bean under the item variable id. A bean of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setSeason((com.base.common.apiData.SeasonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeason(@Nullable com.base.common.apiData.SeasonBean Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewBackgroundDrawable = null;
        java.lang.String seasonName = null;
        int textColorRInt = 0;
        boolean seasonSelected = false;
        com.base.common.apiData.SeasonBean season = mSeason;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null season leaves selected false and name null. The view then gets the
                // unselected drawable, R.color.color_cccccc and an empty text.
                if (season != null) {
                    seasonSelected = season.isSelected();
                    seasonName = season.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Drawables are loaded through AppCompatResources with the text view's context,
                // which also supports vector drawables on older platform versions.
                viewBackgroundDrawable = (seasonSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rectangle_efa525_5d523f_38dp)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.rectangle_3e465a_38dp));
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 record the chosen branches in the local copy only and are not
                // written back.
                if(seasonSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: selected true resolves R.color.white against the text view's resources;
            // false resolves R.color.color_cccccc.
            textColorRInt = (seasonSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.color_cccccc));
        }
        // Background, text and color are written together whenever bit 0x1 or 0x2 is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, seasonName);
            this.mboundView1.setTextColor(textColorRInt);
        }
    }
    /**
     * Bits: 0x1 season replaced, 0x2 full rebind. The field starts all-ones, and the constructor's
     * invalidateAll then sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
