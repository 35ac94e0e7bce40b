/*
 * Abstract contract for looking up layout helpers. Callers can get the whole list, get a reversed
 * list, replace the list, or fetch the helper for an adapter position, which may be null.
 */
package com.base.view.virtuallayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * LayoutManager可能发生变化的LayoutHelper类，
 * 如果有，记得重写设置LayoutHelper方法
 * {@link #setLayouts}
 *
 */

public abstract class LayoutHelperFinder {

    @NonNull
    public abstract List<LayoutHelper> getLayoutHelpers();

    public abstract List<LayoutHelper> reverse();

    public abstract void setLayouts(@Nullable List<LayoutHelper> layouts);

    @Nullable
    public abstract LayoutHelper getLayoutHelper(int position);
}
