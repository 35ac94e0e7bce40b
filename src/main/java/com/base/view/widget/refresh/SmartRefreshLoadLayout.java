/*
 * The layout wraps one content view and adds two spinners of its own, turning vertical pulls and
 * end-of-list scrolling into refresh and load-more calls on a single listener.
 * onInterceptTouchEvent records the down point and asks checkStartDrag on each move whether the
 * pull goes past an end the scroll target cannot scroll beyond; once a drag starts, onTouchEvent
 * moves the content by half the finger travel and, on release, starts the matching action if the
 * trigger distance was reached. mRefreshing and mLoading exclude each other: each start refuses
 * while either is set, and only finishRefresh or finishLoadMore clears them.
 */
package com.base.view.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.widget.refresh.api.RefreshLayout;
import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one list. Pulling down while the list is at its top (or autoRefresh) refreshes; reaching
 * the end of the list (scrolling, or pulling up past the end) loads more. Each runs until its
 * finish call. A small spinner shows at the top while refreshing and at the bottom while loading.
 */
public class SmartRefreshLoadLayout extends FrameLayout implements RefreshLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    /**
     * Finger travel in pixels that a move must exceed before it can count as a drag.
     */
    private final int mTouchSlop;
    // pull distance that starts a refresh or load-more, and how far the list moves while refreshing
    private final int mTriggerDistance;

    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;

    /**
     * The RecyclerView that currently holds mScrollListener, kept so the listener can be removed
     * from it before another list gets it.
     */
    private RecyclerView mScrollListenedList;
    /**
     * Set by checkStartDrag and cleared on every down, up and cancel.
     */
    private int mDragMode = DRAG_NONE;
    private float mDownY;
    /**
     * Y where the slop was crossed; pull offsets are measured from here so the content does not
     * jump by the slop distance.
     */
    private float mDragStartY;
    private float mDragOffset;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // dy > 0 is scrolling toward the end, and canScrollVertically(1) false means the end
            // is reached; startLoadMore refuses while already loading, so repeated callbacks at
            // the end reach onLoadMore once until finishLoadMore.
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    // a list inside a scroll view never scrolls itself: the end of the scroll view is the end of the list
    private final NestedScrollView.OnScrollChangeListener mContentScrollListener = (v, x, y, oldX, oldY) -> {
        if (y > oldY && mEnableAutoLoadMore && !v.canScrollVertically(1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLoadLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60, 32 and 14 dp in pixels; at density 3 the trigger distance is 180 px and each spinner
        // is 96 px square with a 42 px margin.
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * density);
        int size = (int) (32 * density);
        int margin = (int) (14 * density);

        // Both spinners are added here, ahead of any content child, and getContentView skips them
        // by identity.
        mHeader = new ProgressBar(context);
        mHeader.setIndeterminate(true);
        mHeader.setVisibility(GONE);
        LayoutParams headerParams = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        headerParams.topMargin = margin;
        addView(mHeader, headerParams);

        mFooter = new ProgressBar(context);
        mFooter.setIndeterminate(true);
        mFooter.setVisibility(GONE);
        LayoutParams footerParams = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerParams.bottomMargin = margin;
        addView(mFooter, footerParams);
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return startRefresh();
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        // While a finger is still dragging, the touch handler owns the translation and settles it
        // on release.
        if (mDragMode == DRAG_NONE) {
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        mFooter.setVisibility(GONE);
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    private boolean startRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHeader.setVisibility(VISIBLE);
        // Moves the content down so the header spinner at the top stays visible until
        // finishRefresh.
        moveContent(mTriggerDistance);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
        return true;
    }

    private boolean startLoadMore() {
        // Unlike refresh, load-more also needs the enable flag and a listener.
        if (!mEnableLoadMore || mRefreshing || mLoading || mListener == null) {
            return false;
        }
        mLoading = true;
        mFooter.setVisibility(VISIBLE);
        // The footer was added before the content, so without this it would draw beneath the list.
        mFooter.bringToFront();
        mListener.onLoadMore(this);
        return true;
    }

    /**
     * The wrapped list: the first child that is not the header or footer.
     */
    private View getContentView() {
        // Returns the first child that is not a spinner, or null when only the spinners are
        // present.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    /**
     * Depth-first in child order, checking the view itself first; null for null or a tree without
     * a RecyclerView.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view whose scroll position decides whether a pull refreshes or loads more.
     */
    private View getScrollTarget() {
        View content = getContentView();
        // A NestedScrollView is the target itself, even with a RecyclerView inside.
        RecyclerView list = content instanceof NestedScrollView ? null : findRecyclerView(content);
        return list != null ? list : content;
    }

    private void attachScrollListener() {
        // NestedScrollView keeps a single change listener, so setting it again replaces rather
        // than adds.
        if (getContentView() instanceof NestedScrollView) {
            ((NestedScrollView) getContentView()).setOnScrollChangeListener(mContentScrollListener);
            return;
        }
        RecyclerView list = findRecyclerView(getContentView());
        // Runs from both onFinishInflate and onAttachedToWindow; without this check the same list
        // would get a second copy of the listener.
        if (list == mScrollListenedList) {
            return;
        }
        if (mScrollListenedList != null) {
            mScrollListenedList.removeOnScrollListener(mScrollListener);
        }
        mScrollListenedList = list;
        if (list != null) {
            list.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attachScrollListener();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Catches content added or replaced in code after inflation.
        attachScrollListener();
    }

    /**
     * The header never moves; the footer follows only negative offsets, so offset 180 leaves it at
     * 0 while -50 lifts it by 50.
     */
    private void moveContent(float offset) {
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
        // the footer sits over the list, so it moves with a pull-up
        mFooter.setTranslationY(Math.min(0, offset));
    }

    /**
     * Starts a drag when the pointer has moved past the touch slop towards an end the list
     * cannot scroll beyond.
     */
    private boolean checkStartDrag(float y) {
        float dy = y - mDownY;
        // Once a drag has begun this keeps answering true; inside the slop or while busy, no drag
        // starts.
        if (mDragMode != DRAG_NONE || Math.abs(dy) <= mTouchSlop || mRefreshing || mLoading) {
            return mDragMode != DRAG_NONE;
        }
        View target = getScrollTarget();
        if (target == null) {
            return false;
        }
        // A pull down becomes a refresh only at the top, a pull up becomes load-more only at the
        // end and when load-more can run; otherwise the mode stays none and the child keeps
        // scrolling.
        if (dy > 0 && !target.canScrollVertically(-1)) {
            mDragMode = DRAG_REFRESH;
        } else if (dy < 0 && mEnableLoadMore && mListener != null && !target.canScrollVertically(1)) {
            mDragMode = DRAG_LOAD_MORE;
        }
        mDragStartY = y;
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true only once a drag has begun, after which the rest of the gesture goes to
        // onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkStartDrag(ev.getY());
            default:
                return mDragMode != DRAG_NONE;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the down; returning true keeps the gesture here so a
                // drag can still start from it.
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkStartDrag(ev.getY())) {
                    // Half the finger travel, clamped to the pull's direction so moving back past
                    // the start leaves 0; a finger 400 px below the start gives 200, past a 180 px
                    // trigger.
                    float offset = (ev.getY() - mDragStartY) / 2;
                    mDragOffset = mDragMode == DRAG_REFRESH ? Math.max(0, offset) : Math.min(0, offset);
                    moveContent(mDragOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mDragMode;
                // A cancel never triggers, however far the pull went.
                boolean reached = Math.abs(mDragOffset) >= mTriggerDistance
                        && ev.getActionMasked() == MotionEvent.ACTION_UP;
                mDragMode = DRAG_NONE;
                mDragOffset = 0;
                // Settles the content at 0, or at the trigger distance if a refresh started during
                // the drag; startRefresh below moves it there itself.
                moveContent(mRefreshing ? mTriggerDistance : 0);
                if (reached && mode == DRAG_REFRESH) {
                    startRefresh();
                } else if (reached && mode == DRAG_LOAD_MORE) {
                    startLoadMore();
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only during a drag.
                return mDragMode != DRAG_NONE;
        }
    }
}
