// Stand-in for SwipeMenuItemClickListener (library SwipeRecyclerView, rebuilt on androidx RecyclerView), not served by any registry: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Called when a button of an open swipe menu is tapped. */
public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
