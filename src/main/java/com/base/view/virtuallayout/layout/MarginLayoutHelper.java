package com.base.view.virtuallayout.layout;

import android.graphics.Rect;

import com.base.view.virtuallayout.LayoutHelper;

/**
 * A LayoutHelper with a top margin: the space is put above the section's first item.
 */
public abstract class MarginLayoutHelper extends LayoutHelper {
    protected int mMarginTop;

    public void setMarginTop(int marginTop) {
        this.mMarginTop = marginTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, int offset, int count) {
        if (offset == 0) {
            outRect.top += mMarginTop;
        }
    }

    @Override
    public boolean hasItemOffsets() {
        return mMarginTop != 0;
    }
}
