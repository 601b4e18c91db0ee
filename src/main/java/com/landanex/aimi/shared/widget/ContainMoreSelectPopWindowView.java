/*
 * Shows a small dropdown menu under an anchor view and reports which item was tapped. The
 * constructor inflates an arrow layout chosen by id, sizes the inner popupWindow to it and adapts
 * item labels. It then shows the window at once and wires the item clicks. After the first layout
 * pass, autoAdjustArrowPos points the arrow at the anchor's centre.
 */
package com.landanex.aimi.shared.widget;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;

/**
 * 客户下方更多弹出窗口
 */
public class ContainMoreSelectPopWindowView extends PopupWindow {

    /**
     * The window that is actually configured, shown and dismissed; this object itself is never
     * shown.
     */
    private final PopupWindow popupWindow;

    private ContainListPopuWindowListener mListener;
    private TextView mOpenNewOrderTv, mOpenBackOrderTv, mChangeCustomerTv, mRemoveCustomerTv, mBuyHistoryTv;

    public ContainMoreSelectPopWindowView(final View anchor, ContainListPopuWindowListener listener, int id, String strColor) {
        super();
        this.mListener = listener;
        View contentView = null;//将要显示内容，通过布局渲染器对象LayoutInflater
        if (id == 1) {
            contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popuw_content_top_arrow_left_layout, null);
        } else if (id == 2) {
            contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popuw_content_top_arrow_layout, null);
        } else if (id == 3) {
            contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popuw_content_top_arrow_layout_2, null);
        } else if (id == 4) {
            contentView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.popuw_content_top_arrow_layout_2, null);
        }
        final View finalContentView = contentView;
        // Zero measure specs are UNSPECIFIED, so the layout reports its wrap-content size, which
        // becomes the fixed popup width and height.
        contentView.measure(0, 0);

        popupWindow = new PopupWindow(contentView,
                contentView.getMeasuredWidth(), contentView.getMeasuredHeight(), false);
        mOpenNewOrderTv = (TextView) contentView.findViewById(R.id.p_open_new_order);
        mOpenBackOrderTv = (TextView) contentView.findViewById(R.id.p_open_back_order);
        mChangeCustomerTv = (TextView) contentView.findViewById(R.id.p_change_customer);
        mRemoveCustomerTv = (TextView) contentView.findViewById(R.id.p_remove_customer);
        mBuyHistoryTv = (TextView) contentView.findViewById(R.id.p_buy_history);


        // Only "1" and "2" relabel the change-customer item; null, empty or other values keep the
        // layout's text.
        if (!TextUtils.isEmpty(strColor)) {
            if (strColor.equals("1")) {
                mChangeCustomerTv.setText("添加新客户");
            } else if (strColor.equals("2")) {
                mChangeCustomerTv.setText("添加供应商");
            }
        }
        // Variant 4 reuses variant 3's layout but hides two items and relabels the purchase
        // history item.
        if (id == 4) {
            mChangeCustomerTv.setVisibility(View.GONE);
            mRemoveCustomerTv.setVisibility(View.GONE);
            mBuyHistoryTv.setText("变更上级");
        }

        //监听以自动调整小箭头的位置
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                autoAdjustArrowPos(popupWindow, finalContentView, anchor);//自动调整小箭头的位置

                finalContentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });


        // With a background set and outside touch enabled, a tap outside the window dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);//点击其他地方自动关闭
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false; //不拦截事件的传递
            }
        });

        popupWindow.showAsDropDown(anchor);
        initListener();

    }

    /**
     * Each item passes its own view id to the listener and then closes the window, so the caller
     * tells items apart by id.
     */
    private void initListener() {
        mOpenNewOrderTv.setOnClickListener(view -> {
            mListener.onPopWindowListener(view.getId());
            popupWindow.dismiss();
        });
        mOpenBackOrderTv.setOnClickListener(view -> {
            mListener.onPopWindowListener(view.getId());
            popupWindow.dismiss();
        });
        mChangeCustomerTv.setOnClickListener(view -> {
            mListener.onPopWindowListener(view.getId());
            popupWindow.dismiss();
        });
        mRemoveCustomerTv.setOnClickListener(view -> {
            mListener.onPopWindowListener(view.getId());
            popupWindow.dismiss();
        });
        mBuyHistoryTv.setOnClickListener(view -> {
            mListener.onPopWindowListener(view.getId());
            popupWindow.dismiss();
        });

    }

    /**
     * The arrow margin is the anchor's offset from the popup's left edge plus half the anchor
     * width minus half the arrow width. For example, anchor at x=300, popup at x=200, anchor 120
     * wide and arrow 20 wide give 300-200+60-10=150.
     */
    private void autoAdjustArrowPos(PopupWindow pop, View contentView, View anchor) {
        View upArrow = contentView.findViewById(R.id.up_arrow);
        View downArrow = contentView.findViewById(R.id.down_arrow);

        int pos[] = new int[2];
        contentView.getLocationOnScreen(pos);
        int contentViewLeftPosInScreen = pos[0];

        anchor.getLocationOnScreen(pos);
        final int anchorLeftPosInScreen = pos[0];
        final int anchorWidth = anchor.getWidth();

        int arrowRightMargin = anchorLeftPosInScreen - contentViewLeftPosInScreen
                + anchorWidth / 2 - upArrow.getWidth() / 2;
        // When the popup was placed above the anchor, the down arrow shows instead of the up
        // arrow.
        boolean isAboveAnchor = pop.isAboveAnchor();
        upArrow.setVisibility(isAboveAnchor ? View.INVISIBLE : View.VISIBLE);
        downArrow.setVisibility(isAboveAnchor ? View.VISIBLE : View.INVISIBLE);
        //调整箭头的位置 即可
        ((RelativeLayout.LayoutParams) upArrow.getLayoutParams()).leftMargin = arrowRightMargin;
        ((RelativeLayout.LayoutParams) downArrow.getLayoutParams()).leftMargin = arrowRightMargin;
    }

    /**
     * 条目点击的监听
     */
    public interface ContainListPopuWindowListener {
        void onPopWindowListener(int id);
    }
}
