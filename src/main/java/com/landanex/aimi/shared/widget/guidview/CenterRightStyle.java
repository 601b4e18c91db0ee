/*
 * Places a guide decoration below its target view, shifted left, in two layout passes. The
 * decoration is added invisible. After the first layout its margins are set from ViewInfo, and
 * after the relayout it is made visible.
 */
package com.landanex.aimi.shared.widget.guidview;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.landanex.aimi.shared.util.CommonUtils;

public class CenterRightStyle extends LayoutStyle {

    public CenterRightStyle(int layoutRes, int dp) {
        super(layoutRes, dp);
    }

    public CenterRightStyle(int layoutRes) {
        super(layoutRes);
    }

    public CenterRightStyle(View view, int dp) {
        super(view, dp);
    }

    public CenterRightStyle(View view) {
        super(view);
    }

    @Override
    public void showDecorationOnScreen(final ViewInfo viewInfo, ViewGroup view) {
        // The inflated view is cached in decoView and reused. The same view must not still be
        // attached to a parent, or addView throws IllegalStateException.
        if (decoView == null) {
            decoView = LayoutInflater.from(view.getContext()).inflate(layoutRes, view, false);
        }
        view.addView(decoView);

        // Hidden until it has been repositioned, so it never flashes at its default position.
        decoView.setVisibility(View.INVISIBLE);
        decoView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // Each listener removes itself so it runs once. Before API 16 the removal method
                // had the older name.
                if (Build.VERSION.SDK_INT < 16) {
                    decoView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    decoView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                // The cast requires the container to give FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) decoView.getLayoutParams();

                // For example, offsetX 300 and dip2px(offset) returning 30 give a leftMargin of
                // 300 - 120 = 180. With offsetY 500 and height 80, topMargin is 580, just below
                // the target.
                lp.leftMargin = viewInfo.offsetX - CommonUtils.dip2px(decoView.getContext(), offset)*4;
                lp.topMargin = viewInfo.offsetY + viewInfo.height;

                decoView.requestLayout();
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
