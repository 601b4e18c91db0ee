// Stand-in for EasySwipeMenuLayout (library EasySwipeMenuLayout), not served by any registry: only the members this app calls.
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * A row whose first child is the content and whose further children form the right-hand menu,
 * revealed by a left swipe (the swipe layout of the stand-in SwipeMenuLayout is reused).
 */
public class EasySwipeMenuLayout extends SwipeMenuLayout {

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a left swipe may open the right-hand menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        setSwipeEnable(canLeftSwipe);
    }

    /** Closes the menu at once. */
    public void resetStatus() {
        quickClose();
    }
}
