// Stand-in for SmartRefreshLayout (library SmartRefreshLayout 2.x): the served build is on the old
// support library and cannot take the app's androidx views. Only the members this app calls.
// A FrameLayout that holds its children from XML. A ClassicsHeader or TwoLevelHeader child is the
// header: hidden until a pull starts, shown while refreshing. Pulling the content down past the
// trigger distance (at its top) refreshes; much further on a TwoLevelHeader opens the second floor,
// which moves the children down out of the way and shows what lies behind the layout. Pulling up at
// the end loads more, only with an OnRefreshLoadMoreListener.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final float TWO_LEVEL_RATE = 2.5f;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private SimpleMultiListener multiListener;
    private boolean noMoreData;
    private View header;
    private ClassicsHeader classics;
    private final int touchSlop;
    private final float triggerPx;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Fixed at 60 dp whatever the header's size; the library triggers at the header's height.
        triggerPx = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && header == null; i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader || child instanceof TwoLevelHeader) {
                header = child;
            }
        }
        if (header instanceof ClassicsHeader) {
            classics = (ClassicsHeader) header;
        } else if (header instanceof TwoLevelHeader) {
            ViewGroup group = (ViewGroup) header;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof ClassicsHeader) {
                    classics = (ClassicsHeader) group.getChildAt(i);
                }
            }
        }
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    /** Refresh and state changes; load-more is not started through this listener. */
    public void setOnMultiListener(SimpleMultiListener listener) {
        refreshListener = listener;
        multiListener = listener;
    }

    /** Starts a refresh after delayed ms unless one is already running; false when busy. */
    public boolean autoRefresh(int delayed) {
        if (state != RefreshState.None) {
            return false;
        }
        postDelayed(() -> {
            if (state == RefreshState.None) {
                beginRefresh();
            }
        }, delayed);
        return true;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    public RefreshState getState() {
        return state;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Goes back to None at once; the library first passes through a finished state and shows
        // the header's done text for a moment.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    /** Moves to a state: shows or hides the header, places the children and tells the listener. */
    public void setState(RefreshState newState) {
        if (newState == state) {
            return;
        }
        RefreshState oldState = state;
        state = newState;
        if (header != null) {
            header.setVisibility(newState == RefreshState.None ? GONE : VISIBLE);
            if (newState != RefreshState.None) {
                header.bringToFront();
            }
        }
        if (classics != null) {
            classics.onStateChanged(newState);
        }
        float shift = newState == RefreshState.TwoLevel ? getHeight() : 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(shift);
        }
        if (multiListener != null) {
            multiListener.onStateChanged(this, oldState, newState);
        }
    }

    private void beginRefresh() {
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        }
        float dy = ev.getY() - downY;
        if (!dragging && action == MotionEvent.ACTION_MOVE && state == RefreshState.None
                && Math.abs(dy) > touchSlop && (dy > 0 ? !canScroll(this, -1)
                : loadMoreListener != null && !noMoreData && !canScroll(this, 1))) {
            // The gesture becomes a pull: the children get a cancel and no further events.
            dragging = true;
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(cancel);
            cancel.recycle();
        }
        if (!dragging) {
            return super.dispatchTouchEvent(ev);
        }
        // The content stays put here, and only the header's text follows the pull; the library
        // moves the content with the finger.
        if (action == MotionEvent.ACTION_MOVE && dy > 0) {
            setState(dy >= triggerPx ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            release(action == MotionEvent.ACTION_UP ? dy : 0);
        }
        return true;
    }

    private void release(float dy) {
        if (dy >= triggerPx * TWO_LEVEL_RATE && header instanceof TwoLevelHeader
                && ((TwoLevelHeader) header).canOpenTwoLevel(this)) {
            setState(RefreshState.TwoLevel);
        } else if (dy >= triggerPx) {
            beginRefresh();
        } else if (-dy >= triggerPx && loadMoreListener != null && !noMoreData) {
            setState(RefreshState.Loading);
            loadMoreListener.onLoadMore(this);
        } else {
            setState(RefreshState.None);
        }
    }

    /** Whether a visible view in the tree can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
