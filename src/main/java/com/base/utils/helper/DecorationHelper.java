/*
 * Adds spacing around RecyclerView items and, when a drawable is set, paints divider strips along
 * item edges. The Builder converts dp sizes to pixels through DensityUtil and hands them to the
 * private constructor; each side setter also turns on the flag that lets that side's space reach
 * the outer edge. getItemOffsets picks insets by layout manager type, giving neighbouring grid
 * columns and list items halfStroke each, so their gap is about one stroke. onDraw paints
 * horizontal strips for grids and linear lists and vertical strips for grids only.
 */
package com.base.utils.helper;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.utils.DensityUtil;

public class DecorationHelper extends RecyclerView.ItemDecoration {
    /**
     * Scratch rectangle reused for every child in both draw passes; getDecoratedBoundsWithMargins
     * overwrites it each time.
     */
    private final Rect mBounds = new Rect();
    private final Drawable mDivider;
    private final int strokeWidth;
    /**
     * Each of two neighbouring items gives half the gap; with strokeWidth 5 px integer division
     * yields 2, so the gap is 4 px.
     */
    private final int halfStroke;
    private final int leftSpace;
    private final int topSpace;
    private final int rightSpace;
    private final int bottomSpace;
    /**
     * Edge flags decide whether the outer spaces are used in grid and horizontal-list offsets, and
     * whether horizontal strips are inset by leftSpace and rightSpace.
     */
    private final boolean firstRowTop;
    private final boolean lastRowBottom;
    private final boolean firstColumnLeft;
    private final boolean lastColumnRight;

    private DecorationHelper(Drawable divider, int strokeWidth, int leftSpace, int topSpace, int rightSpace, int bottomSpace,
                             boolean firstRowTop, boolean lastRowBottom, boolean firstColumnLeft, boolean lastColumnRight) {
        this.mDivider = divider;
        this.strokeWidth = strokeWidth;
        this.halfStroke = strokeWidth / 2;
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
        this.firstRowTop = firstRowTop;
        this.lastRowBottom = lastRowBottom;
        this.firstColumnLeft = firstColumnLeft;
        this.lastColumnRight = lastColumnRight;
    }

    /**
     * The strip runs from strokeWidth above to strokeWidth below each child's decorated bottom
     * edge, so it is twice the stroke tall: bottom 300 and stroke 4 give 296 to 304.
     */
    private void drawHorizontalLine(Canvas c, RecyclerView parent) {
        c.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            final int bottom = mBounds.bottom;
            final int top = bottom - strokeWidth;
            final int bottom2 = bottom + strokeWidth;
            // The horizontal extent ignores the child and spans the parent's content width, inset
            // by the outer spaces only when their flags are on.
            final int left = parent.getPaddingLeft() + (firstColumnLeft ? leftSpace : 0);
            final int right = parent.getWidth() - parent.getPaddingRight() - (lastColumnRight ? rightSpace : 0);
            mDivider.setBounds(left, top, right, bottom2);
            mDivider.draw(c);
        }
        c.restore();
    }

    /**
     * Same centering on each child's decorated right edge, from the parent's top padding down to
     * its full height.
     */
    private void drawVerticalLine(Canvas c, RecyclerView parent) {
        c.save();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight();
            final int right = mBounds.right;
            final int left = right - strokeWidth;
            final int right2 = right + strokeWidth;
            mDivider.setBounds(left, top, right2, bottom);
            mDivider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null)
            return;
        int itemCount = layoutManager.getItemCount();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int childViewPosition = params.getViewLayoutPosition();
        // Columns come from position % spanCount only, so span sizes from a SpanSizeLookup are not
        // taken into account; top and bottom spaces go on every item whose flag is set, not just
        // the first and last rows.
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // With no more items than columns there is a single row. One item gets the outer
            // spaces on both sides. With 2 items in 3 columns, position 1 gets halfStroke on both
            // sides, since 1 % 3 is not 2.
            if (itemCount <= spanCount) {
                if (itemCount == 1) {
                    outRect.set(firstColumnLeft ? leftSpace : 0, firstRowTop ? topSpace : 0,
                            lastColumnRight ? rightSpace : 0, lastRowBottom ? bottomSpace : 0);
                } else if (childViewPosition == 0) {
                    outRect.set(firstColumnLeft ? leftSpace : 0, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                } else if (childViewPosition % spanCount == spanCount - 1) {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            lastColumnRight ? rightSpace : 0, lastRowBottom ? bottomSpace : 0);
                } else {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                }
            } else if (childViewPosition < spanCount) {
                int i = childViewPosition % spanCount;
                if (i == 0) {
                    outRect.set(firstColumnLeft ? leftSpace : 0, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                } else if (i == spanCount - 1) {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            lastColumnRight ? rightSpace : 0, lastRowBottom ? bottomSpace : 0);
                } else {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                }
            } else if (childViewPosition >= itemCount - spanCount) {
                int i = childViewPosition % spanCount;
                if (i == 0) {
                    outRect.set(firstColumnLeft ? leftSpace : 0, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                } else if (i == spanCount - 1) {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            lastColumnRight ? rightSpace : 0, lastRowBottom ? bottomSpace : 0);
                } else {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                }
            } else {
                int i = childViewPosition % spanCount;
                if (i == 0) {
                    outRect.set(firstColumnLeft ? leftSpace : 0, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                } else if (i == spanCount - 1) {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            lastColumnRight ? rightSpace : 0, lastRowBottom ? bottomSpace : 0);
                } else {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                }
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // Horizontal lists apply the edge spaces by position: the first item gets the left
            // space, the last the right, a lone item both, and all items the top and bottom spaces
            // per their flags.
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            if (orientation == RecyclerView.HORIZONTAL) {
                if (childViewPosition == 0) {
                    outRect.set(firstColumnLeft ? leftSpace : 0, firstRowTop ? topSpace : 0,
                            itemCount == 1 ? (lastColumnRight ? rightSpace : 0) : halfStroke, lastRowBottom ? bottomSpace : 0);
                } else if (childViewPosition == itemCount - 1) {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            lastColumnRight ? rightSpace : 0, lastRowBottom ? bottomSpace : 0);

                } else {
                    outRect.set(halfStroke, firstRowTop ? topSpace : 0,
                            halfStroke, lastRowBottom ? bottomSpace : 0);
                }
            } else {
                // Vertical lists always apply leftSpace and rightSpace, ignoring the column flags.
                // Top space is gated on the first item and bottom space on the last. A lone item
                // takes the first branch, so its bottom is halfStroke.
                if (childViewPosition == 0) {
                    outRect.set(leftSpace, firstRowTop ? topSpace : 0,
                            rightSpace, halfStroke);
                } else if (childViewPosition == itemCount - 1) {
                    outRect.set(leftSpace, halfStroke,
                            rightSpace, lastRowBottom ? bottomSpace : 0);
                } else {
                    outRect.set(leftSpace, halfStroke,
                            rightSpace, halfStroke);
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids get all four spaces on every item regardless of flags.
            outRect.set(leftSpace, topSpace, rightSpace, bottomSpace);
        } else {
            // Any other layout manager gets no offsets.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable nothing is painted; the Builder leaves it null unless setColor or
        // setDrawable supplies one.
        if (mDivider == null) {
            super.onDraw(c, parent, state);
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // get horizontal strips only.
        if (layoutManager instanceof GridLayoutManager) {
            drawHorizontalLine(c, parent);
            drawVerticalLine(c, parent);
        } else if (layoutManager instanceof LinearLayoutManager) {
            drawHorizontalLine(c, parent);
        }
    }

    public static class Builder {
        private Drawable mDrawable;
        private int strokeWidth;
        private int leftSpace;
        private int topSpace;
        private int rightSpace;
        private int bottomSpace;
        private boolean firstRowTop;
        private boolean lastRowBottom;
        private boolean firstColumnLeft;
        private boolean lastColumnRight;

        /**
         * 默认除去上下左右的间距，间距均为0dp
         * 画笔颜色为透明
         */
        public Builder(float strokeWidth1) {
            // Spaces start at 0 and every edge flag at false until a setter changes them.
            strokeWidth = DensityUtil.dp2px(strokeWidth1);
        }

        /**
         * 画笔颜色
         *
         * @param color 颜色
         */
        public Builder setColor(@ColorInt int color) {
            // A solid ColorDrawable fills each strip rectangle with this color.
            this.mDrawable = new ColorDrawable(color);
            return this;
        }

        /**
         * 自定义画笔实现
         *
         * @param drawable 画笔实现
         */
        public Builder setDrawable(Drawable drawable) {
            this.mDrawable = drawable;
            return this;
        }

        /**
         * 设置左边空白
         *
         * @param spaceWidthLeft 左边空白区域宽度
         */
        public Builder setLeftSpace(float spaceWidthLeft) {
            this.leftSpace = DensityUtil.dp2px(spaceWidthLeft);
            // Setting a space also enables its edge flag; a later setFirstColumnLeft(false)
            // disables it again, so call order matters.
            firstColumnLeft = true;
            return this;
        }

        /**
         * 设置右边空白
         *
         * @param spaceWidthRight 右边空白区域宽度
         */
        public Builder setRightSpace(float spaceWidthRight) {
            this.rightSpace = DensityUtil.dp2px(spaceWidthRight);
            lastColumnRight = true;
            return this;
        }

        /**
         * 设置顶部空白
         *
         * @param spaceHeightTop 顶部空白区域高度
         */
        public Builder setTopSpace(float spaceHeightTop) {
            this.topSpace = DensityUtil.dp2px(spaceHeightTop);
            firstRowTop = true;
            return this;
        }

        /**
         * 设置底部空白
         *
         * @param spaceHeightBottom 底部空白区域高度
         */
        public Builder setBottomSpace(float spaceHeightBottom) {
            this.bottomSpace = DensityUtil.dp2px(spaceHeightBottom);
            lastRowBottom = true;
            return this;
        }

        /**
         * Sets all four spaces but leaves every flag false, so grids and horizontal lists ignore
         * them until the flag setters are called, while vertical lists use left and right and
         * staggered grids use all four.
         */
        public Builder(float strokeWidth1, float spaceWidthLeft, float spaceHeightTop, float spaceWidthRight, float spaceHeightBottom) {
            this.strokeWidth = DensityUtil.dp2px(strokeWidth1);
            this.leftSpace = DensityUtil.dp2px(spaceWidthLeft);
            this.topSpace = DensityUtil.dp2px(spaceHeightTop);
            this.rightSpace = DensityUtil.dp2px(spaceWidthRight);
            this.bottomSpace = DensityUtil.dp2px(spaceHeightBottom);
        }

        /**
         * Flag setters change only whether a space is applied, never its size.
         */
        public Builder setFirstRowTop(boolean firstRowTop) {
            this.firstRowTop = firstRowTop;
            return this;
        }

        public Builder setLastRowBottom(boolean lastRowBottom) {
            this.lastRowBottom = lastRowBottom;
            return this;
        }

        public Builder setFirstColumnLeft(boolean firstColumnLeft) {
            this.firstColumnLeft = firstColumnLeft;
            return this;
        }

        public Builder setLastColumnRight(boolean lastColumnRight) {
            this.lastColumnRight = lastColumnRight;
            return this;
        }


        /**
         * Copies the current values into a new decoration; later Builder changes don't affect
         * decorations already built.
         */
        public DecorationHelper build() {
            return new DecorationHelper(mDrawable, strokeWidth, leftSpace, topSpace, rightSpace, bottomSpace,
                    firstRowTop, lastRowBottom, firstColumnLeft, lastColumnRight);
        }
    }
}
