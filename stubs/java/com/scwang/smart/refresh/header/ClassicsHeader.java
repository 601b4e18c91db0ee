// Stand-in for ClassicsHeader (library SmartRefreshLayout 2.x): the served build is on the old support
// library and cannot take the app's androidx views. Only the members this app calls.
// A title line that follows the refresh state and a second, smaller line for the app's text.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class ClassicsHeader extends LinearLayout {
    private final TextView title;
    private final TextView time;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        title = new TextView(context);
        time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        // Hidden until setLastUpdateText gives it text; the library shows its own last-update time
        // by default.
        time.setVisibility(GONE);
        addView(title);
        addView(time);
        onStateChanged(RefreshState.PullDownToRefresh);
    }

    /** The second line's text; empty hides the line. */
    public ClassicsHeader setLastUpdateText(CharSequence text) {
        time.setText(text);
        time.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    /** The second line's text size in dp. */
    public ClassicsHeader setTextSizeTime(float size) {
        time.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /** Called by the SmartRefreshLayout stand-in on each state change. */
    public void onStateChanged(RefreshState state) {
        switch (state) {
            case PullDownToRefresh:
                title.setText("下拉可以刷新");
                break;
            case ReleaseToRefresh:
                title.setText("释放立即刷新");
                break;
            case Refreshing:
                title.setText("正在刷新...");
                break;
            case Loading:
                title.setText("正在加载...");
                break;
            default:
                break;
        }
    }
}
