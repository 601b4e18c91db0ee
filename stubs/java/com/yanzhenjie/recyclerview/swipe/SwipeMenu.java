// Stand-in for SwipeMenu (library SwipeRecyclerView, rebuilt on androidx RecyclerView), not served by any registry: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

/** The buttons of one side's swipe menu, in the order they were added. */
public class SwipeMenu {
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    SwipeMenu() {
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }

    int getWidth() {
        int w = 0;
        for (SwipeMenuItem item : mItems) {
            w += item.getWidth();
        }
        return w;
    }
}
