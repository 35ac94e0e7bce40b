/*
 * Drives a native-ad row from one boolean: when selected, the view in slot 2 is visible, otherwise
 * it is gone. setSelected stores the value, marks bit 0x1 and asks for a rebind. executeBindings
 * clears the flags under the lock and applies the visibility. The ad view and the self-render view
 * are only located and handed to the base class; nothing here binds data into them.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;

import unnamed.BR;

public class ItemNativeAdBindingImpl extends ItemNativeAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The self-render view has no binding expression, so it is found by id and placed in slot
        // 3 of the 4-slot array.
        sViewsWithIds.put(R.id.self_render_view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView2;

    public ItemNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ad view and slot 3 the self-render view. Slot 0 is the root, and slot 2 is
        // the view whose visibility follows selected.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.nativeAdView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. Together with 0x1 it forms the 0x3 mask used in
                // executeBindings.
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
        if (BR.selected == variableId) {
            // The value is unboxed to boolean, so it must be a non-null Boolean.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // mSelected is a primitive with default false, so the first pass hides the slot 2 view
        // unless setSelected(true) comes first.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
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
        boolean selected = mSelected;
        int mboundView2AndroidVisibilityVISIBLEViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: setSelected(true) sets bit 0x1, which passes the 0x3 mask and yields
            // View.VISIBLE.
            mboundView2AndroidVisibilityVISIBLEViewVISIBLEGONE = (selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidVisibilityVISIBLEViewVISIBLEGONE);
        }
    }
    /**
     * Bits: 0x1 selected changed, 0x2 full rebind. The field starts all-ones, and the
     * constructor's invalidateAll then sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
