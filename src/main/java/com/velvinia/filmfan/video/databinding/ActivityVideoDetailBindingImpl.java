/*
 * Concrete binding that maps the layout's views into an array, passes them to the abstract parent,
 * and keeps the root layout as rootLayout. The layout has no variables and no observed fields, so
 * its rebind cycle moves a single dirty flag. The constructor calls invalidateAll, which sets flag
 * 0x1 and asks for a rebind, and executeBindings clears that flag without touching any view.
 */
package com.velvinia.filmfan.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvinia.filmfan.video.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings returns; slot 0 is the root,
        // and the constructor casts slots 1 to 4 to the parent's view types.
        viewsWithIds.put(R.id.mRecyclerView, 1);
        viewsWithIds.put(R.id.emptyView, 2);
        viewsWithIds.put(R.id.titleView, 3);
        viewsWithIds.put(R.id.btnBack, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots, the root plus the four ids above, and no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, viewsWithIds));
    }
    public ActivityVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The layout declares no variables; the id and value are ignored, nothing is stored, and true
     * is returned.
     */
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
        // There is nothing to bind; clearing the flags makes hasPendingBindings report false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
