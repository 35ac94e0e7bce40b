package com.base.view.widget.refresh.listener;

import androidx.annotation.NonNull;

import com.base.view.widget.refresh.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /**
     * Called once per refresh; the layout stays refreshing until finishRefresh is called.
     */
    void onRefresh(@NonNull RefreshLayout refreshLayout);

    /**
     * Called once per load-more; the layout stays loading until finishLoadMore is called.
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
