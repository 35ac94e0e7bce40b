/*
 * Switches the favorite button between its two states. setFavorited stores the flag, sets bit 0x1
 * under the lock and requests a rebind. executeBindings clears the flags; when bit 0x1 or the
 * invalidate bit 0x2 is set, it chooses the label string and the icon for the current flag and
 * applies both. The watch-now button and the two button layouts are only exposed as fields, and
 * nothing is bound to them here.
 */
package com.velvinia.filmfan.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.R;

import unnamed.Constants;

public class AdapterOperateButtonBindingImpl extends AdapterOperateButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both buttons are found by id. btnWatchNow fills slot 3, read as watchNowButton, and
        // btnFavorite fills slot 4, read as favoriteButton.
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.btnWatchNow, 3);
        sViewsWithIds.put(com.velvinia.filmfan.video.R.id.btnFavorite, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    @NonNull
    public final android.widget.TextView favoriteText;

    public AdapterOperateButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 the favorite icon, 2 the favorite text, and 3 and
        // 4 the buttons from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterOperateButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[1];
        this.favoriteIcon.setTag(null);
        this.favoriteText = (android.widget.TextView) bindings[2];
        this.favoriteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in the 0x3 mask, so the first pass draws the unfavorited label and
                // icon when no flag has been set.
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
        // A null value for this id throws when it is unboxed to boolean; any other id returns
        // false.
        if (Constants.favorited == variableId) {
            setFavorited((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavorited(boolean Favorited) {
        this.mFavorited = Favorited;
        synchronized(this) {
            // Example: setFavorited(true) after a pass leaves the flags at 0x1. Since 0x1 & 0x3 is
            // non-zero, the next pass swaps the text and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.favorited);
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
            // Snapshot and clear under the lock, so a setFavorited during this pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean favorited = mFavorited;
        java.lang.String favoriteTextAndroidStringTextFavoriteAndroidStringFavorited = null;
        int favoriteIconAndroidDrawableIconFavoritedAndroidDrawableIconFavorite = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (favorited) {
                        if ((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                }
                else {
                        if ((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
                }


                // Reads both strings through favoriteText's resources, so the label follows that
                // view's configuration.
                favoriteTextAndroidStringTextFavoriteAndroidStringFavorited = favorited ? favoriteText.getResources().getString(com.velvinia.filmfan.video.R.string.favorited) : favoriteText.getResources().getString(com.velvinia.filmfan.video.R.string.favorite);
                // The icons come from com.base R, while the strings come from this module's R.
                favoriteIconAndroidDrawableIconFavoritedAndroidDrawableIconFavorite = favorited ? R.mipmap.icon_favorited : R.mipmap.icon_favorite;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the label are written together under one mask, so they always reflect
            // the same flag value.
            com.base.utils.helper.DataBindingHelper.imageRes(this.favoriteIcon, favoriteIconAndroidDrawableIconFavoritedAndroidDrawableIconFavorite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteText, favoriteTextAndroidStringTextFavoriteAndroidStringFavorited);
        }
    }
    // dirty flag: 0x1L favorited, 0x2L rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
