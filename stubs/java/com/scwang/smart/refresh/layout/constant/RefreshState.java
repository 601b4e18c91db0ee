// Stand-in for RefreshState (library SmartRefreshLayout 2.x): the served build is on the old support
// library and cannot take the app's androidx views. Only the states this stand-in goes through.
package com.scwang.smart.refresh.layout.constant;

/**
 * Only six states; the library's enum has more, such as PullUpToLoad and RefreshFinish.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    Loading,
    /** The second floor of a TwoLevelHeader is open. */
    TwoLevel
}
