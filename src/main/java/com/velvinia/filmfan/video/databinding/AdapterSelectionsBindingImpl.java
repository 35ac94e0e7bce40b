/*
 * Shows one text line, built by formatting the string resource match_completed_all_episodes with
 * the bound String selection, in matchCompletedText. setSelection stores the value, sets dirty bit
 * 0x1 and asks for a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the object lock, then writes the text if either bit was set. The other views are
 * located through sViewsWithIds and handed to the base class, which only holds them.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvinia.filmfan.video.R;

import unnamed.Constants;

public class AdapterSelectionsBindingImpl extends AdapterSelectionsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is a slot in the array that mapBindings fills, and the second constructor
        // casts these slots, so slot 2 must be a LinearLayout, 3 a RecyclerView, 4 a
        // RelativeLayout and 5 a TextView.
        sViewsWithIds.put(R.id.allEpisodes, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.curEpisode, 4);
        sViewsWithIds.put(R.id.episodeName, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView matchCompletedText;

    public AdapterSelectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5, where 0 is the root and 1 is
        // matchCompletedText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterSelectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.matchCompletedText = (android.widget.TextView) bindings[1];
        this.matchCompletedText.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x2, so the first binding pass writes the text even if
        // setSelection is never called, formatting the string with a null selection.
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
        // Only the SELECTION id is handled; any other id returns false. The value must be a String
        // or null, or the cast throws.
        if (Constants.SELECTION == variableId) {
            setSelection((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable java.lang.String Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            // The bit is ORed in under the lock, so a concurrent invalidateAll or executeBindings
            // cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.SELECTION);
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
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets a fresh bit and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selection = this.mSelection;
        java.lang.String matchCompletedTextandroidStringMatchCompletedAllEpisodesSelection = null;

        // 0x3 joins bit 0 (selection changed) and bit 1 (full invalidation). After construction
        // the flags are 0x2, so this block still runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // read @string/match_completed_all_episodes
                matchCompletedTextandroidStringMatchCompletedAllEpisodesSelection = matchCompletedText.getResources().getString(R.string.match_completed_all_episodes, selection);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.matchCompletedText, matchCompletedTextandroidStringMatchCompletedAllEpisodesSelection);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/
}
