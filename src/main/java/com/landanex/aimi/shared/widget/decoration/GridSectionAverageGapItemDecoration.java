/*
 * Computes per-item offsets for grids managed by a GridLayoutManager: each item's left and right
 * offsets are chosen so every column gives up the same width while the gaps between columns stay
 * equal. Without that layout manager and its layout params the rect is left untouched.
 */
package com.landanex.aimi.shared.widget.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a sectioned grid (full-width section headers between grids of items): items get an
 * equal horizontal gap and a vertical gap between rows, and each section's items keep an edge
 * padding on the left/right and below. Section headers (items spanning the whole row) get none.
 * All four values are in dp.
 */
public class GridSectionAverageGapItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Kept in dp; px() converts them on every getItemOffsets call.
     */
    private final float gapHorizontalDp;
    private final float gapVerticalDp;
    private final float sectionEdgeHPaddingDp;
    private final float sectionEdgeVPaddingDp;

    public GridSectionAverageGapItemDecoration(float gapHorizontalDp, float gapVerticalDp,
                                               float sectionEdgeHPaddingDp, float sectionEdgeVPaddingDp) {
        this.gapHorizontalDp = gapHorizontalDp;
        this.gapVerticalDp = gapVerticalDp;
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp;
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp;
    }

    private static int px(float dp) {
        // Uses system resources, so no context is needed; rounds to the nearest pixel: 5 dp at
        // density 2.75 gives 13.75, i.e. 14 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)
                || !(view.getLayoutParams() instanceof GridLayoutManager.LayoutParams)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // A span size of at least spanCount marks a header row.
        if (lp.getSpanSize() >= spanCount) {
            return;
        }
        int gapH = px(gapHorizontalDp);
        int edge = px(sectionEdgeHPaddingDp);
        int spanIndex = lp.getSpanIndex();
        // Total horizontal space = 2 edges + (spanCount - 1) gaps, shared evenly by the columns.
        int total = edge * 2 + gapH * (spanCount - 1);
        // Integer division; a remainder is dropped, so the offsets can add up to a pixel or two
        // less than total.
        int each = total / spanCount;
        // Example: 3 spans, edge 20, gap 10 → total 60, each 20; left/right become 20/0, 10/10,
        // 0/20, so each column gives up 20 px and neighbours are 0+10 and 10+0 = 10 px apart.
        outRect.left = edge + spanIndex * (gapH - each);
        outRect.right = each - outRect.left;
        // The vertical gap is added above every item and the section padding below every item, not
        // only on a section's first or last row.
        outRect.top = px(gapVerticalDp);
        outRect.bottom = px(sectionEdgeVPaddingDp);
    }
}
