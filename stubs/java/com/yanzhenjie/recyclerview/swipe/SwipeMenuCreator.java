// Stand-in for SwipeMenuCreator (library SwipeRecyclerView, rebuilt on androidx RecyclerView), not served by any registry: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Fills the left and right menus of an item of the given view type. */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
