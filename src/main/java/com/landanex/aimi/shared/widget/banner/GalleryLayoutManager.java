/*
 * Extends LinearLayoutManager so that page effects and selection follow layout and scroll events:
 * onLayoutCompleted and every onScrolled call re-run the transformer over the attached children,
 * and a scroll reaching idle, or the first layout that has children, asks the PagerSnapHelper for
 * the centred view and reports it if its position changed. currentPosition is the only selection
 * state; starting at -1 means the first snapped position is always reported.
 */
package com.landanex.aimi.shared.widget.banner;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-item-per-page gallery for a RecyclerView (orientation 0 = horizontal, 1 = vertical):
 * attach() installs it with a page snap and scrolls to the first item; while scrolling each child
 * is passed to the ItemTransformer with its offset from the centre (0 = centred, ±1 = one item
 * away); when a page settles, OnItemSelectedListener gets its view and position.
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    /**
     * Only attach hooks it to a RecyclerView; notifySelected also uses it to find the centred
     * child.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * Set by attach; until then a new position is still recorded but no listener call is made.
     */
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * -1 means nothing reported yet; onLayoutCompleted relies on that to send the first selection.
     */
    private int currentPosition = -1;

    public GalleryLayoutManager(int orientation) {
        // Any value other than VERTICAL (1) gives a horizontal list; reverse layout is off.
        super(null, orientation == VERTICAL ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                transformChildren();
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Selection is only reported once scrolling stops, so a fling across several pages
                // gives one callback for where it lands.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySelected();
                }
            }
        });
        // Negative positions are clamped to 0, e.g. -1 scrolls to the first item; positions past
        // the end go to scrollToPosition unchanged.
        scrollToPosition(Math.max(0, selectedPosition));
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentSelectedPosition() {
        return currentPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        // After the first layout with children the centred item is reported once; if no snap view
        // is found yet, currentPosition stays -1 and the next layout tries again.
        if (currentPosition < 0 && getChildCount() > 0) {
            notifySelected();
        }
    }

    private void transformChildren() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == RecyclerView.HORIZONTAL;
        // Centre of this layout manager's full width or height, padding included.
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float size = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // Offset in item sizes: on a 1080 px wide list with 800 px items, a child centred at
            // 940 gives (940 − 540) / 800 = 0.5; a zero-size child gives 0 instead of dividing by
            // zero.
            float fraction = size == 0 ? 0 : (childCenter - center) / size;
            // Clamped to [-1, 1], so items two or more pages away get the same value as the direct
            // neighbours.
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    private void notifySelected() {
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        // Only a change of position is reported; settling back on the same page sends nothing.
        if (position != currentPosition) {
            currentPosition = position;
            if (onItemSelectedListener != null && recyclerView != null) {
                onItemSelectedListener.onItemSelected(recyclerView, snap, position);
            }
        }
    }
}
