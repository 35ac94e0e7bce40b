/*
 * Connects the related videos layout to its views with no data expressions. Both child views are
 * found by id, the root is cast from slot 0, and the binding is marked dirty once. executeBindings
 * then only clears the flags.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterRelatedVideosBindingImpl extends AdapterRelatedVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleView goes to slot 1, read as titleText, and mRecyclerView goes to slot 2, read as
        // videosList; the super call takes them in list-then-title order.
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.titleView, 1);
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.mRecyclerView, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public AdapterRelatedVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterRelatedVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit, and only invalidateAll sets it, since setVariable stores
                // nothing.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
