/*
 * Binds one EpisodeBean to an episode row. The name goes to a text view, and the selected flag
 * picks the root background and whether a second view is shown. setEpisode marks bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags, reads the episode once and writes
 * all three views together. No observable fields are watched, so a change inside a bean already
 * set shows only after setEpisode or invalidateAll runs again.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;

import unnamed.BR;

public class ItemEpisodeBindingImpl extends ItemEpisodeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills just the 3 tagged slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. Together with 0x1 (episode replaced) it forms the
                // 0x3 mask used in executeBindings.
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
        // The episode arrives under the generic item variable id. A value of another type throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setEpisode((com.base.common.apiData.EpisodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEpisode(@Nullable com.base.common.apiData.EpisodeBean Episode) {
        this.mEpisode = Episode;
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
        // Flags are taken and cleared under the lock so a setEpisode during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String episodeName = null;
        com.base.common.apiData.EpisodeBean episode = mEpisode;
        android.graphics.drawable.Drawable viewBackgroundDrawable = null;
        int mboundView2AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean episodeSelected = false;
                // A null episode leaves selected false and name null. The row then gets the
                // unselected background, an empty text and a hidden second view.
                if (episode != null) {
                    episodeSelected = episode.isSelected();
                    episodeName = episode.getName();
                }

                // Bits 0x4 to 0x20 record the chosen branches in the local copy only and are not
                // written back.
                if((dirtyFlags & 0x3L) != 0) {
                    if(episodeSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // selected episodes get the highlighted background and show the marker view
                viewBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), (episodeSelected) ? (R.drawable.rectangle_efa525_5d523f_38dp) : (R.drawable.rectangle_3e4554_38dp));
                // Example: selected true gives View.VISIBLE. False gives View.GONE, which also
                // removes the view from layout.
                mboundView2AndroidVisibilityVISIBLEViewVISIBLEGONE = (episodeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // All three views are written whenever either bit is set, even if only one input changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, episodeName);
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
    }
    /**
     * Bits: 0x1 episode replaced, 0x2 full rebind. The field starts all-ones, and the
     * constructor's invalidateAll then sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
