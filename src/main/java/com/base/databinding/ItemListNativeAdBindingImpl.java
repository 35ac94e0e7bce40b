/*
 * Wires the native ad list item without any expressions. It finds the root FrameLayout, the ad
 * container and the self-render view, and has nothing to evaluate. Its dirty flags still follow
 * the usual cycle: invalidateAll sets them and executeBindings clears them, so hasPendingBindings
 * turns false after the first pass.
 */
package com.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeView;
import com.base.R;

public class ItemListNativeAdBindingImpl extends ItemListNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // self_render_view is found by id into slot 2. Slots 0 and 1 come from view tags, giving 3
        // entries in all.
        sViewsWithIds.put(R.id.self_render_view, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemListNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemListNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ATNativeView) bindings[1]
                , (View) bindings[2]
        );
        // Clears the tags the container and the root carried for mapBindings.
        this.adContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
     * The layout declares no variables, yet every id is reported as set and the value is ignored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. With nothing to bind, no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
