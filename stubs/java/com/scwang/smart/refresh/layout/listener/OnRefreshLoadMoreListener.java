// Stand-in for OnRefreshLoadMoreListener (library SmartRefreshLayout 2.x): the served build is on the
// old support library and cannot take the app's androidx views. Only the members this app calls.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {
    /** A pull-up at the end of the content; end it with finishLoadMore(WithNoMoreData). */
    void onLoadMore(RefreshLayout refreshLayout);
}
