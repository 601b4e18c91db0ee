// Stand-in for BubblePopupWindow (library BubbleView), not served by any registry: only the members this app calls.
package com.cpiz.android.bubbleview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** A popup holding a bubble, shown next to an anchor with the bubble's arrow pointing at it. */
public class BubblePopupWindow extends PopupWindow {
    private final BubbleStyle mBubble;

    public BubblePopupWindow(View contentView, BubbleStyle bubble) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBubble = bubble;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Whether a tap on the bubble itself dismisses it. */
    public void setCanceledOnTouch(boolean cancel) {
        getContentView().setOnClickListener(cancel ? v -> dismiss() : null);
    }

    /** Whether a tap outside the bubble dismisses it. */
    public void setCanceledOnTouchOutside(boolean cancel) {
        setOutsideTouchable(cancel);
        setFocusable(cancel);
    }

    /** Shows the bubble beside the anchor so that its arrow (pointing this way) meets the anchor. */
    public void showArrowTo(View anchor, BubbleStyle.ArrowDirection direction) {
        if (mBubble != null) {
            mBubble.setArrowDirection(direction);
        }
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int cw = content.getMeasuredWidth();
        int ch = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int x;
        int y;
        switch (direction) {
            case Down:
                x = loc[0] + (anchor.getWidth() - cw) / 2;
                y = loc[1] - ch;
                break;
            case Left:
                x = loc[0] + anchor.getWidth();
                y = loc[1] + (anchor.getHeight() - ch) / 2;
                break;
            case Right:
                x = loc[0] - cw;
                y = loc[1] + (anchor.getHeight() - ch) / 2;
                break;
            default:
                x = loc[0] + (anchor.getWidth() - cw) / 2;
                y = loc[1] + anchor.getHeight();
                break;
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }
}
