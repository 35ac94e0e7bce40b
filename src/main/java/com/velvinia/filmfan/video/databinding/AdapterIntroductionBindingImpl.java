/*
 * Shows a video's name and intro text. setVideo stores the bean, sets bit 0x1 in mDirtyFlags under
 * the lock and requests a rebind. executeBindings takes and clears the flags; when bit 0x1 or 0x2
 * is set, it reads getVideoName and getIntroText and writes them into nameText and introText.
 * invalidateAll sets 0x2, so the first pass runs even before a video is given.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.Constants;

public class AdapterIntroductionBindingImpl extends AdapterIntroductionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. The three slots come from mapBindings alone: slot 0 is the
        // root LinearLayout, slot 1 is nameText and slot 2 is introText.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AdapterIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.base.view.widget.FolderTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.introText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, so the first pass writes both texts, as null if
                // no video was set.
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
        // Only the video id is accepted; any other id returns false.
        if (Constants.video == variableId) {
            setVideo((com.base.common.apiData.VideoDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable com.base.common.apiData.VideoDetailBean Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Bit 0x1 falls in the 0x3 mask, so every setVideo call rewrites both texts, even with
            // the same bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.video);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setVideo during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.common.apiData.VideoDetailBean video = mVideo;
        java.lang.String videoTitle = null;
        java.lang.String introTextIntroTextVideo = null;

        // Both views depend on the one variable, so the read and the write share the same 0x3
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    videoTitle = video.getVideoName();
                    introTextIntroTextVideo = video.getIntroText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, introTextIntroTextVideo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, videoTitle);
        }
    }
    // dirty flag: 0x1L video, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
