package com.base.view.widget.refresh.api;

import com.base.view.widget.refresh.listener.OnRefreshLoadMoreListener;

/**
 * A layout that offers pull-to-refresh above its list and load-more at the list's end.
 */
public interface RefreshLayout {

    /**
     * When true, reaching the end of the list by scrolling starts load-more; otherwise only a
     * pull-up past the end does.
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * Shows the header and starts a refresh. Returns false when a refresh or load-more is
     * already running.
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
