package com.base.view.virtuallayout;

import android.graphics.Rect;

/**
 * Describes how one section of a {@link DelegateAdapter} is laid out. The items themselves are
 * stacked by {@link VirtualLayoutManager}; a helper only adds space around them.
 */
public abstract class LayoutHelper {

    /**
     * Adds this section's extra space around the item at {@code offset} (0 is the section's first
     * item) of a section that currently holds {@code count} items. The default adds nothing.
     */
    public void getItemOffsets(Rect outRect, int offset, int count) {
    }

    /**
     * Whether {@link #getItemOffsets} can add anything, so the adapter knows when a change at the
     * start of the section moves the space to another item.
     */
    public boolean hasItemOffsets() {
        return false;
    }
}
