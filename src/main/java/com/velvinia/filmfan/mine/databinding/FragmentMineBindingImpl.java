/*
 * Styles the two-tab header of the mine fragment from a single boolean. setIsHistorySelected or
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then reads
 * mIsHistorySelected once and applies mirrored styles: the left tab, with its icon and text, is
 * highlighted for true, and the right tab for false. mDirtyFlags is changed only inside blocks
 * synchronized on the binding.
 */
package com.velvinia.filmfan.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.velvinia.filmfan.mine.R;

import unnamed.BindingIds;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 9; slots 0 to 6 hold the root and the tagged views
        // that carry bindings.
        sViewsWithIds.put(R.id.titleView, 7);
        sViewsWithIds.put(R.id.btnSetting, 8);
        sViewsWithIds.put(R.id.contentFragment, 9);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 6 are the tagged bound views, and 7 to 9 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the field names: leftTab is slot 1, mboundView1 slot 2,
        // mboundView2 slot 3 and rightTab slot 4.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rightTab.setTag(null);
        // Bound views have their binding tags cleared once captured; titleView, btnSetting and
        // contentFragment are found by id and are left as they are.
        this.leftTab.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with 0x2, so the first executeBindings
        // styles every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 marks a changed isHistorySelected;
            // executeBindings acts when either bit is present.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is reported as not set, telling the caller this layout has no such
        // variable.
        if (BindingIds.isHistorySelected == variableId) {
            // The cast takes a Boolean, and a null value throws NullPointerException when it is
            // unboxed into the boolean parameter.
            setIsHistorySelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsHistorySelected(boolean IsHistorySelected) {
        this.mIsHistorySelected = IsHistorySelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own isHistorySelected property before scheduling
        // the rebind that restyles the tabs.
        notifyPropertyChanged(BindingIds.isHistorySelected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a setter call that arrives during
            // this rebind sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every view is styled from the same value even if the setter
        // runs meanwhile.
        boolean isHistorySelected = mIsHistorySelected;
        int androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView2AndroidColorWhiteViewMboundView2AndroidColor999999 = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedRightTabAndroidxAppcompatContentResContextCompatGetDrawableRightTabGetContextInt3b4355topRight8dpInt155250322Int743498022 = null;
        int androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView6AndroidColor999999ViewMboundView6AndroidColorWhite = 0;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedLeftTabAndroidxAppcompatContentResContextCompatGetDrawableLeftTabGetContextInt3b4355topLeft8dpInt155250321Int155250321 = null;
        int androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView5AndroidColor999999ViewMboundView5AndroidColorWhite = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView1AndroidColorWhiteViewMboundView1AndroidColor999999 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                // These bits record the chosen branch in the local copy only; mDirtyFlags is not
                // changed here.
                if (isHistorySelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // Example with isHistorySelected true: mboundView2's text and mboundView1's tint
            // become white, mboundView6's text and mboundView5's tint become color_999999, leftTab
            // gets rectangle_efa525_top_left_8dp and rightTab gets rectangle_3b4355_top_right_8dp.
            // False swaps each pair.
            androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView2AndroidColorWhiteViewMboundView2AndroidColor999999 = ((isHistorySelected) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.color_999999)));
            androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView6AndroidColor999999ViewMboundView6AndroidColorWhite = ((isHistorySelected) ? (getColorFromResource(mboundView6, R.color.color_999999)) : (getColorFromResource(mboundView6, R.color.white)));
            androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView5AndroidColor999999ViewMboundView5AndroidColorWhite = ((isHistorySelected) ? (getColorFromResource(mboundView5, R.color.color_999999)) : (getColorFromResource(mboundView5, R.color.white)));
            androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedRightTabAndroidxAppcompatContentResContextCompatGetDrawableRightTabGetContextInt3b4355topRight8dpInt155250322Int743498022 = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightTab.getContext(), (isHistorySelected)? R.drawable.rectangle_3b4355_top_right_8dp : R.drawable.rectangle_efa525_top_right_8dp);
            androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView1AndroidColorWhiteViewMboundView1AndroidColor999999 = ((isHistorySelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.color_999999)));
            androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedLeftTabAndroidxAppcompatContentResContextCompatGetDrawableLeftTabGetContextInt3b4355topLeft8dpInt155250321Int155250321 = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftTab.getContext(), (isHistorySelected)? R.drawable.rectangle_efa525_top_left_8dp : R.drawable.rectangle_3b4355_top_left_8dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setImageTintList exists only from API 21, so older devices get no icon retint, while
            // text colours and backgrounds still update.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView1AndroidColorWhiteViewMboundView1AndroidColor999999));
                this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView5AndroidColor999999ViewMboundView5AndroidColorWhite));
            }
            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView2AndroidColorWhiteViewMboundView2AndroidColor999999);
            this.mboundView6.setTextColor(androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedViewMboundView6AndroidColor999999ViewMboundView6AndroidColorWhite);
            // Each background drawable was loaded through AppCompatResources with that tab's own
            // context, so it resolves against the view's context.
            ViewBindingAdapter.setBackground(this.rightTab, androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedRightTabAndroidxAppcompatContentResContextCompatGetDrawableRightTabGetContextInt3b4355topRight8dpInt155250322Int743498022);
            ViewBindingAdapter.setBackground(this.leftTab, androidxDatabindingViewDataBindingSafeUnboxMIsHistorySelectedLeftTabAndroidxAppcompatContentResContextCompatGetDrawableLeftTabGetContextInt3b4355topLeft8dpInt155250321Int155250321);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
