// Stand-in for SimpleMultiListener (library SmartRefreshLayout 2.x): the served build is on the old
// support library and cannot take the app's androidx views. Only the members this app overrides.
package com.scwang.smart.refresh.layout.simple;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Refresh plus state changes; override what is needed. */
public class SimpleMultiListener implements OnRefreshListener {

    /**
     * Implements only OnRefreshListener; the library's class also implements the load-more
     * listener, with onLoadMore.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
