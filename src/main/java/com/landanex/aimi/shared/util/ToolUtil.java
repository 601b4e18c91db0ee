/*
 * Collects layout helpers. The list height methods ask the adapter for a fresh view of every row,
 * measure each through measure() at the list's inner width, and set the list's height to the sum
 * plus dividers, so a list inside a scroll view shows every row. They must run again when the data
 * or the expanded groups change. formatDouble rounds numbers for display, and reflex resizes tab
 * views after the next layout pass.
 */
package com.landanex.aimi.shared.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * List height fitting (for lists inside a scroll view), number text and tab spacing.
 */
public class ToolUtil {

    /**
     * Sets the list's height to the sum of its rows' heights and dividers, so it shows every row
     * without scrolling itself. For an ExpandableListView the open groups' children count too.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // Before layout the width is 0, so rows are measured at their natural width; rows whose
        // text would wrap may then measure shorter than they will be.
        int width = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(Math.max(listView.getWidth() - listView.getPaddingLeft() - listView.getPaddingRight(), 0), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        int rows = 0;
        if (listView instanceof ExpandableListView) {
            ExpandableListView elv = (ExpandableListView) listView;
            ExpandableListAdapter adapter = elv.getExpandableListAdapter();
            if (adapter == null) {
                return;
            }
            for (int g = 0; g < adapter.getGroupCount(); g++) {
                // Groups count whether open or closed; their children count only when the group is
                // expanded, with the last child flagged as such.
                total += measure(adapter.getGroupView(g, elv.isGroupExpanded(g), null, elv), width);
                rows++;
                if (elv.isGroupExpanded(g)) {
                    for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                        total += measure(adapter.getChildView(g, c, c == adapter.getChildrenCount(g) - 1, null, elv), width);
                        rows++;
                    }
                }
            }
        } else {
            ListAdapter adapter = listView.getAdapter();
            if (adapter == null) {
                return;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                // Passing null as the convert view makes the adapter build a new view for each
                // row, so cost grows with the row count.
                total += measure(adapter.getView(i, null, listView), width);
                rows++;
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        // Dividers sit between rows only: 3 rows of 48 px with a 2 px divider give 144 + 2 × 2 =
        // 148. Padding is not added here.
        params.height = total + listView.getDividerHeight() * Math.max(rows - 1, 0);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /** Same as setListViewHeightBasedOnChildren, with the bottom padding added. */
    public static void setListViewHeightBasedOnChildren2(ListView listView) {
        setListViewHeightBasedOnChildren(listView);
        if (listView != null && listView.getLayoutParams() != null) {
            // Adds both top and bottom padding to the height just set: 148 with 8 px each gives
            // 164.
            listView.getLayoutParams().height += listView.getPaddingTop() + listView.getPaddingBottom();
            listView.requestLayout();
        }
    }

    private static int measure(View item, int widthSpec) {
        if (item == null) {
            return 0;
        }
        if (item.getLayoutParams() == null) {
            item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // An unspecified height lets each row report its full wrapped height.
        item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return item.getMeasuredHeight();
    }

    /** value with two places, half-up, without trailing zeros: 0.955 gives "0.96", 3.0 gives "3". */
    public static String formatDouble(double value) {
        return Global.subZeroAndDot(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * Makes each tab as wide as its text plus a small margin, so the indicator (drawn under the
     * whole tab) is as wide as the title. Runs after layout.
     */
    public static void reflex(final TabLayout tabLayout) {
        // Posted so the tab and text widths read below come from a finished layout.
        tabLayout.post(() -> {
            if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                return;
            }
            LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
            int margin = DensityUtil.dip2px(tabLayout.getContext(), 10);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tabView = strip.getChildAt(i);
                // Padding is cleared so the tab's width can equal its text's width.
                tabView.setPadding(0, 0, 0, 0);
                int width = tabView.getWidth();
                for (int j = 0; tabView instanceof ViewGroup && j < ((ViewGroup) tabView).getChildCount(); j++) {
                    View child = ((ViewGroup) tabView).getChildAt(j);
                    if (child instanceof android.widget.TextView) {
                        // The last TextView child sets the width; a tab without one keeps its
                        // current width.
                        width = child.getWidth();
                    }
                }
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = width;
                // The same margin on both sides of each tab keeps the gaps between titles even.
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                tabView.setLayoutParams(lp);
                tabView.invalidate();
            }
        });
    }
}
