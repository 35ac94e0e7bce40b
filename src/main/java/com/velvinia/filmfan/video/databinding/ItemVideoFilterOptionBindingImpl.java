/*
 * Binds one filter option row, a single TextView, to two variables: a nullable Boolean checked
 * state and a FilterOptionData. Each setter stores its value, sets its bit in dirtyFlags (0x1 for
 * checked, 0x2 for the option) and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and refreshes only the view properties each bit affects. The
 * checked state drives the background drawable and text color, and the option drives the text.
 * invalidateAll marks everything stale.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.base.common.ui.FilterOptionData;
import com.velvinia.filmfan.video.R;

import unnamed.Constants;

public class ItemVideoFilterOptionBindingImpl extends ItemVideoFilterOptionBinding {

    /**
     * With no included layouts and no view id map, mapBindings collects only the root view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewIds = null;
    // views
    @NonNull
    public final android.widget.TextView optionNameView;

    public ItemVideoFilterOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects a single binding slot from the root; with no id map that slot holds the root
        // TextView itself, which the other constructor reads as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }
    public ItemVideoFilterOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            );
        this.optionNameView = (android.widget.TextView) bindings[0];
        // Clears the tag the inflated layout left on the view; setRootTag then attaches this
        // binding to the root so it can be looked up from the view.
        this.optionNameView.setTag(null);
        setRootTag(root);
        // Starts with everything stale so the first executeBindings sets background, color and
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks used in executeBindings (0x5 for checked, 0x6 for the
                // option), so it forces a full refresh; it replaces the pending bits rather than
                // adding to them.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails its cast with ClassCastException.
        if (Constants.CODE_7 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (Constants.CODE_8 == variableId) {
            setFilterOption((FilterOptionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding object, then schedules executeBindings
        // through requestRebind.
        notifyPropertyChanged(Constants.CODE_7);
        super.requestRebind();
    }

    @Override
    public void setFilterOption(@Nullable FilterOptionData FilterOption) {
        this.mFilterOption = FilterOption;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(Constants.CODE_8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock, so a setter called during this
        // pass marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean checked = this.mChecked;
        java.lang.String optionNameCheckedOptionNamesCheck = null;
        android.graphics.drawable.Drawable drawableOptionNameViewFiltercolorFilterOptIsCheckedBooleanAComponentBindingCallbackDrawableRectangleEfa52532dpDrawableRectangle3A416a32dp = null;
        int colorStr = 0;
        boolean checkedBooleanBack_ImageeEfa52532dp = false;
        boolean boolean_a = false;
        com.base.common.ui.FilterOptionData filterOption = this.mFilterOption;

        // Example: after setChecked(true) the bits are 0x1; 0x1 & 0x5 is nonzero, so the text
        // becomes R.color.white and the background rectangle_efa525_32dp, while 0x1 & 0x6 is zero
        // and the text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null checked value leaves boolean_a false, giving the color_cccccc text and
                // the rectangle_3a416a_32dp background.
                if (checked != null) {
                    // read checked.booleanValue()
                    boolean_a = checked.booleanValue();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(boolean_a) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                colorStr = getColorFromResource(optionNameView, boolean_a ? R.color.white : R.color.color_cccccc);
            if ((dirtyFlags & 0x5L) != 0) {
                if(boolean_a) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                checkedBooleanBack_ImageeEfa52532dp = boolean_a;
                drawableOptionNameViewFiltercolorFilterOptIsCheckedBooleanAComponentBindingCallbackDrawableRectangleEfa52532dpDrawableRectangle3A416a32dp = checkedBooleanBack_ImageeEfa52532dp ? AppCompatResources.getDrawable(optionNameView.getContext(), R.drawable.rectangle_efa525_32dp) : AppCompatResources.getDrawable(optionNameView.getContext(), R.drawable.rectangle_3a416a_32dp);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null option leaves the text null, and that null is what setText receives.
                if (filterOption != null) {
                    // read filterOption.optionName
                    optionNameCheckedOptionNamesCheck = filterOption.getOptionName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.optionNameView, drawableOptionNameViewFiltercolorFilterOptIsCheckedBooleanAComponentBindingCallbackDrawableRectangleEfa52532dpDrawableRectangle3A416a32dp);
            this.optionNameView.setTextColor(colorStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionNameView, optionNameCheckedOptionNamesCheck);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: checked
        0x2L: filterOption
        0x4L: invalidateAll
        0x8L..0x40L: branches taken on checked
    flag mapping end*/
}
