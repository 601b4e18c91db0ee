/*
 * Places a guide decoration above its target view's right edge in two layout passes. It is added
 * invisible, positioned after the first layout using its own measured height, and shown after the
 * relayout.
 */
package com.landanex.aimi.shared.widget.guidview;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.landanex.aimi.shared.util.CommonUtils;

public class RightTopStyle  extends LayoutStyle {

    public RightTopStyle(int layoutRes, int dp) {
        super(layoutRes, dp);
    }

    public RightTopStyle(int layoutRes) {
        super(layoutRes);
    }

    public RightTopStyle(View view, int dp) {
        super(view, dp);
    }

    public RightTopStyle(View view) {
        super(view);
    }

    @Override
    public void showDecorationOnScreen(final ViewInfo info, ViewGroup view) {

        // The decoration is cached and reused, so it must not already have a parent when addView
        // runs.
        if (decoView == null) {
            decoView = LayoutInflater.from(view.getContext()).inflate(layoutRes, view, false);
        }
        view.addView(decoView);

        decoView.setVisibility(View.INVISIBLE);
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                if (Build.VERSION.SDK_INT < 16) {
                    decoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // The cast requires the container to give FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) decoView.getLayoutParams();

                // Here offset is subtracted as a raw number, not through dip2px. For example,
                // offsetX 100, width 200 and offset 20 give a leftMargin of 280.
                lp.leftMargin = info.offsetX + info.width - offset;
                // Uses decoView's height from the first pass. With dip2px(15) returning 45, height
                // 120 and offsetY 500 give 500 - 120 - 90 = 290.
                lp.topMargin = info.offsetY - decoView.getHeight() - CommonUtils.dip2px(decoView.getContext(), 15)*2;

                decoView.requestLayout();
                // A second one-shot listener makes the view visible only after the layout with the
                // new margins is done.
                decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (Build.VERSION.SDK_INT < 16) {
                            decoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                        decoView.setVisibility(View.VISIBLE);
                    }
                });

            }
        });

    }
}
