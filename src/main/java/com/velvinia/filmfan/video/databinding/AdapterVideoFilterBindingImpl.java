/*
 * Binds a filter row's title, its show/hide toggle, its arrow icon and its options list to three
 * inputs: filterData, expanded and adapter. Each setter stores its value, ORs its own dirty bit
 * (expanded 0x1, filterData 0x2, adapter 0x4) and asks for a rebind, while invalidateAll sets 0x8.
 * executeBindings snapshots the bits and refreshes only the views that depend on changed inputs.
 * The expanded state drives the toggle text, the icon and the list visibility, while filterData
 * and adapter drive the name and the list contents.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.R;
import com.base.common.ui.FilterData;
import com.base.utils.helper.DataBindingHelper;
import com.velvinia.filmfan.video.view.adapter.videos.VideoFilterOptionsAdapter;

import java.util.ArrayList;

import unnamed.Constants;

public class AdapterVideoFilterBindingImpl extends AdapterVideoFilterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slot 5 (the container) is found by id. Slots 1 to 4 hold nameText, the toggle
        // TextView, iconView and the RecyclerView, and the constructor casts them to match.
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.showOrHide, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;

    public AdapterVideoFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterVideoFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.nameText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This sets the flags to 0x8, so the first pass binds every view. With expanded left
        // false, that first pass shows the collapsed state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (Constants.EXPANDED == variableId) {
            // The cast unboxes the value, so a null passed for EXPANDED throws a
            // NullPointerException. An unknown id returns false.
            setExpanded((boolean) variable);
        }
        else if (Constants.FILTER_DATA == variableId) {
            setFilterData((com.base.common.ui.FilterData) variable);
        }
        else if (Constants.ADAPTER == variableId) {
            setAdapter((com.velvinia.filmfan.video.view.adapter.videos.VideoFilterOptionsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterData(@Nullable com.base.common.ui.FilterData FilterData) {
        this.filterData = FilterData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(Constants.FILTER_DATA);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.EXPANDED);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.velvinia.filmfan.video.view.adapter.videos.VideoFilterOptionsAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(Constants.ADAPTER);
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
        boolean expanded = this.expanded;
        FilterData filterData = this.filterData;
        VideoFilterOptionsAdapter adapter = this.adapter;
        java.lang.String filterDataName = null;
        int optionListVisibility = 0;
        java.lang.String toggleText = null;
        int iconCollapsed = 0;
        int iconExpanded = 0;
        int iconRes = 0;
        ArrayList filterDataOptionList = null;
        boolean collapsed = false;

        // 0x9 means expanded changed or the whole binding was invalidated, and it guards every
        // value that depends on expanded.
        if ((dirtyFlags & 0x9L) != 0) {
            if(expanded) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // read !expanded
            collapsed = !expanded;
            // read expanded ? View.VISIBLE : View.GONE
            optionListVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x9L) != 0) {
                // This marks which icon branch is live: 0x80 when collapsed, 0x40 when expanded.
                // The icon lines below read only these bits.
                if(collapsed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read !expanded ? @string/u_show : @string/u_hide
            toggleText = mboundView2.getResources().getString(collapsed ? com.velvinia.filmfan.video.R.string.u_show : com.velvinia.filmfan.video.R.string.u_hide);
        }
        // 0xe means filterData, adapter or a full invalidation, since the list binding needs both
        // the options and the adapter.
        if ((dirtyFlags & 0xeL) != 0) {
                if (filterData != null) {
                    // read filterData.optionList
                    filterDataOptionList = filterData.getOptionList();
                }
                // The name is read only when filterData itself changed or everything was
                // invalidated (0xa), and not when only the adapter changed.
                if ((dirtyFlags & 0xaL) != 0 && filterData != null) {
                    // read filterData.name
                    filterDataName = filterData.getName();
                }
        }
        // read !expanded ? @mipmap/icon_aw_1 : @mipmap/icon_aw_2
        iconCollapsed = ((dirtyFlags & 0x80L) != 0) ? R.mipmap.icon_aw_1 : 0;
        iconExpanded = ((dirtyFlags & 0x40L) != 0) ? R.mipmap.icon_aw_2 : 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: after invalidateAll with expanded=false, bits 0x80 and 0x20 are set, so
            // iconCollapsed is icon_aw_1 and iconRes becomes icon_aw_1. With expanded=true, bit
            // 0x40 selects icon_aw_2 instead.
            iconRes = collapsed ? iconCollapsed : iconExpanded;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // A null filterData leaves filterDataName null, so the name text is set to null.
            TextViewBindingAdapter.setText(this.nameText, filterDataName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            DataBindingHelper.imageRes(this.iconView, iconRes);
            TextViewBindingAdapter.setText(this.mboundView2, toggleText);
            this.mboundView4.setVisibility(optionListVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The option list stays null when filterData is null, and it is passed along like that
            // together with the current adapter.
            DataBindingHelper.recyclerAdapter(this.mboundView4, adapter, null, filterDataOptionList);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): filterData
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
        flag 4 (0x10L): !expanded == false
        flag 5 (0x20L): !expanded == true
        flag 6 (0x40L): !expanded == false, reads @mipmap/icon_aw_2
        flag 7 (0x80L): !expanded == true, reads @mipmap/icon_aw_1
        flag 8 (0x100L): expanded == false
        flag 9 (0x200L): expanded == true
    flag mapping end*/
}
