/*
 * Binds one PerformerBean to a row of two text views: the name to the first and the roles to the
 * second. setPerformer stores the bean under bit 0x1 and requests a rebind. executeBindings reads
 * both strings once and writes them together. No observable fields are registered, so changes
 * inside a bean already set appear only after the bean is set again or invalidateAll runs.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;

public class ItemPerformerBindingImpl extends ItemPerformerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views; all 3 slots are tagged views.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemPerformerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPerformerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Accepts the bean under the item variable id, and other ids return false. A bean of
        // another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setPerformer((com.base.common.apiData.PerformerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerformer(@Nullable com.base.common.apiData.PerformerBean Performer) {
        this.mPerformer = Performer;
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
        // Flags are taken and cleared under the lock so a setPerformer during the pass schedules
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String performerRoles = null;
        java.lang.String performerPerName = null;
        com.base.common.apiData.PerformerBean performer = mPerformer;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null performer leaves both strings null, which clears both text views.
                if (performer != null) {
                    performerRoles = performer.getRoles();
                    performerPerName = performer.getPerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name goes to mboundView1 and the roles to mboundView2; swapping these swaps what
            // the two views show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, performerPerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, performerRoles);
        }
    }
    /**
     * Bits: 0x1 performer replaced, 0x2 full rebind. The field starts all-ones, and the
     * constructor's invalidateAll then sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
