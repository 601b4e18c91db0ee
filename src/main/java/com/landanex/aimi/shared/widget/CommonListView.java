/*
 * Not a View itself. The constructor builds, in code, a centred vertical LinearLayout holding a
 * grey message and a hidden orange button, and callers fetch it with getCommonListView. The text
 * setters also switch loadAgainType, so order matters: setEmpting_text resets to the reload
 * action, so setLoadAgainBtnText must come after it to keep a custom action. The button stays
 * hidden until setLoadAgainBtnShowOrNot(true). Clicks go to the registered listener, which reads
 * getLoadAgainType to decide what to do.
 */
package com.landanex.aimi.shared.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The empty/error view that list screens hand to their adapters (adapter.setEmptyView(getCommonListView())).
 * It shows a message and an optional button. The button calls OnLoadDataAgainListener.onLoadAgainClick;
 * getLoadAgainType tells the listener why it was shown: 1 = a custom action set through setLoadAgainBtnText
 * (for example "create your first item"), 2 = the default "load again" after an error.
 */
public class CommonListView {

    public static final int TYPE_ADD = 1;
    public static final int TYPE_RELOAD = 2;
    private static final String DEFAULT_BTN_TEXT = "重新加载";

    private final LinearLayout root;
    private final TextView tvEmpty;
    private final TextView btnLoadAgain;
    /**
     * Starts as reload, so a listener gets 2 when no setter has run.
     */
    private int loadAgainType = TYPE_RELOAD;
    private OnLoadDataAgainListener listener;

    public interface OnLoadDataAgainListener {
        void onLoadAgainClick();
    }

    public CommonListView(Context context) {
        // Design sizes are multiplied by density; for example, at density 3 the 60 dp padding
        // becomes 180 px.
        float dp = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // MATCH_PARENT lets the centred content sit in the middle of the empty list area.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setPadding(0, (int) (60 * dp), 0, (int) (60 * dp));

        tvEmpty = new TextView(context);
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(Color.parseColor("#999999"));
        tvEmpty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvEmpty.setText("暂无数据");
        root.addView(tvEmpty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btnLoadAgain = new TextView(context);
        btnLoadAgain.setGravity(Gravity.CENTER);
        btnLoadAgain.setTextColor(Color.WHITE);
        btnLoadAgain.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnLoadAgain.setPadding((int) (24 * dp), (int) (8 * dp), (int) (24 * dp), (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FF6A3C"));
        bg.setCornerRadius(18 * dp);
        btnLoadAgain.setBackground(bg);
        btnLoadAgain.setText(DEFAULT_BTN_TEXT);
        // The button starts hidden; only setLoadAgainBtnShowOrNot shows it.
        btnLoadAgain.setVisibility(View.GONE);
        btnLoadAgain.setOnClickListener(v -> {
            // Clicks before a listener is registered do nothing.
            if (listener != null) {
                listener.onLoadAgainClick();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (16 * dp);
        root.addView(btnLoadAgain, lp);
    }

    /** The view to set as an adapter's empty view. */
    public View getCommonListView() {
        return root;
    }

    /** Sets the message; resets the button to the default "load again" action (type 2). */
    public void setEmpting_text(String text) {
        tvEmpty.setText(text);
        // The label is reset as well as the type, so a custom label set earlier is lost.
        btnLoadAgain.setText(DEFAULT_BTN_TEXT);
        loadAgainType = TYPE_RELOAD;
    }

    /** Gives the button a custom action label (type 1), e.g. "新建商品". */
    public void setLoadAgainBtnText(String text) {
        // Changes only the label and type; visibility stays as it was.
        btnLoadAgain.setText(text);
        loadAgainType = TYPE_ADD;
    }

    public void setLoadAgainBtnShowOrNot(boolean show) {
        btnLoadAgain.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnLoadDataAgainListener(OnLoadDataAgainListener listener) {
        this.listener = listener;
    }

    public int getLoadAgainType() {
        return loadAgainType;
    }
}
