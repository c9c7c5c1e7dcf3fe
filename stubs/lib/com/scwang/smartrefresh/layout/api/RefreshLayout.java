package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the layout as the
 * refresh and load-more listeners receive it, so they can end the running action.
 */
public interface RefreshLayout {

    /** Ends a running refresh and slides the content back. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and slides the content back. */
    RefreshLayout finishLoadMore();
}
