// Stand-in for RefreshLayout (library SmartRefreshLayout 2.x): the served build is on the old support
// library and cannot take the app's androidx views. Only the members this app calls.
package com.scwang.smart.refresh.layout.api;

/** What the listeners get back to end a refresh or a load-more. */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends the load-more and stops further ones until resetNoMoreData. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();
}
