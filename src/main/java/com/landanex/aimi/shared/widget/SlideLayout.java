/*
 * Touch handling is split in two: onInterceptTouchEvent watches gestures aimed at children and
 * takes them once a mostly horizontal move passes the touch slop, then onTouchEvent drags the
 * scroll offset between 0 and the menu width. On release the row snaps with openMenu or closeMenu,
 * which start the Scroller, and computeScroll advances that animation frame by frame. The menu
 * sits just past the content's right edge, so a scrollX of menuWidth shows it fully. Listener
 * callbacks fire when a snap starts, not when it finishes.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row with a swipe menu: the first child is the content (full width), the second the menu
 * laid out to its right. Swiping left reveals the menu, swiping right or closeMenu() hides it; a
 * tap without swiping reports onClick.
 */
public class SlideLayout extends FrameLayout {

    public interface onSlideChangeListenr {
        void onMenuOpen(SlideLayout slideLayout);

        void onMenuClose(SlideLayout slideLayout);

        void onClick(SlideLayout slideLayout);
    }

    /**
     * Runs the snap animation that computeScroll reads each frame.
     */
    private final Scroller scroller;
    /**
     * Minimum movement in px before a touch counts as a drag, taken from the system configuration.
     */
    private final int touchSlop;
    private View contentView;
    private View menuView;
    private float downX;
    private float downY;
    /**
     * X of the previous event; each move scrolls by the difference from it.
     */
    private float lastX;
    private boolean dragging;
    private onSlideChangeListenr listener;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideChangeListenr(onSlideChangeListenr listener) {
        this.listener = listener;
    }

    /**
     * Zero before measuring or with no second child, which pins the scroll at 0.
     */
    private int menuWidth() {
        return menuView == null ? 0 : menuView.getMeasuredWidth();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = getChildAt(0);
        // Children are taken once after inflation; onLayout repeats this for rows built in code.
        menuView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView == null) {
            contentView = getChildAt(0);
            menuView = getChildCount() > 1 ? getChildAt(1) : null;
        }
        if (menuView != null && contentView != null) {
            int w = contentView.getMeasuredWidth();
            // FrameLayout put the menu at the left edge; moving it to start where the content ends
            // keeps it off-screen until scrolled, aligned with the row's top.
            menuView.layout(w, 0, w + menuView.getMeasuredWidth(), menuView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // The move must pass the slop and be wider than it is tall, so vertical scrolling
                // stays with the parent list.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // From here on the parent list may not take this gesture back.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap is reported here when a child took the touch; when none did, later events
                // skip interception and onTouchEvent reports it instead, so each tap is reported
                // once.
                if (!dragging && Math.abs(ev.getX() - downX) < touchSlop && listener != null) {
                    listener.onClick(this);
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                // Taking the down keeps the rest of the gesture coming here when no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left raises scrollX: with scrollX 0, lastX 300 and the finger now at 260,
                // target is 40, then clamped to 0..menuWidth.
                int target = (int) (getScrollX() + lastX - event.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                lastX = event.getX();
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel never counts as a tap, but still snaps the row.
                if (event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(event.getX() - downX) < touchSlop && listener != null) {
                    listener.onClick(this);
                }
                // Half-way rule: with a 200 px menu, scrollX 101 opens and 100 closes.
                if (getScrollX() > menuWidth() / 2) {
                    openMenu();
                } else {
                    closeMenu();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void openMenu() {
        // Animates from the current offset to menuWidth with the Scroller's default duration.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0);
        invalidate();
        if (listener != null) {
            listener.onMenuOpen(this);
        }
    }

    public void closeMenu() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        invalidate();
        if (listener != null) {
            listener.onMenuClose(this);
        }
    }

    @Override
    public void computeScroll() {
        // True while the animation runs; each frame scrolls and invalidates to ask for the next
        // frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
