// Stand-in for SwipeMenuBridge (library SwipeRecyclerView, rebuilt on androidx RecyclerView), not served by any registry: only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** What a menu tap hit: the side (LEFT_DIRECTION 1, RIGHT_DIRECTION -1), the item and the button. */
public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView mRecyclerView;
    private final int mDirection;
    private final int mAdapterPosition;
    private final int mPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int direction, int adapterPosition, int position) {
        mRecyclerView = recyclerView;
        mDirection = direction;
        mAdapterPosition = adapterPosition;
        mPosition = position;
    }

    public void closeMenu() {
        mRecyclerView.smoothCloseMenu();
    }

    public int getDirection() {
        return mDirection;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    /** The tapped button's index in its menu, in the order the creator added them. */
    public int getPosition() {
        return mPosition;
    }
}
