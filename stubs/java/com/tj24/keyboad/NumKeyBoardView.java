// Stand-in for NumKeyBoardView (tj24 number keyboard library), not served by any registry: only the members this app calls.
package com.tj24.keyboad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad (1-9, ".", 0, delete, and a "完成" complete key) that reports key presses to its
 * listener; KeyBoardManager routes them into the focused EditText.
 */
public class NumKeyBoardView extends LinearLayout {
    public static final String KEY_DELETE = "DEL";
    public static final String KEY_COMPLETE = "OK";
    private static final String[][] KEYS = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"},
            {".", "0", KEY_DELETE}, {KEY_COMPLETE}};

    /** Receives the pressed key's text, or KEY_DELETE / KEY_COMPLETE. */
    public interface OnKeyPressListener {
        void onKey(String key);
    }

    private OnKeyPressListener mListener;

    public NumKeyBoardView(Context context) {
        this(context, null);
    }

    public NumKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFE8E8E8);
        float d = getResources().getDisplayMetrics().density;
        for (String[] row : KEYS) {
            LinearLayout line = new LinearLayout(context);
            for (String key : row) {
                TextView k = new TextView(context);
                k.setText(KEY_DELETE.equals(key) ? "删除" : KEY_COMPLETE.equals(key) ? "完成" : key);
                k.setGravity(Gravity.CENTER);
                k.setTextSize(20);
                k.setTextColor(0xFF333333);
                k.setBackgroundColor(KEY_COMPLETE.equals(key) ? 0xFF3388FF : 0xFFFFFFFF);
                if (KEY_COMPLETE.equals(key)) {
                    k.setTextColor(0xFFFFFFFF);
                }
                k.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onKey(key);
                    }
                });
                LayoutParams lp = new LayoutParams(0, (int) (48 * d), 1f);
                lp.setMargins(1, 1, 1, 1);
                line.addView(k, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        mListener = listener;
    }
}
