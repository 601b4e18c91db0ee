// Stand-in for TwoLevelHeader (library SmartRefreshLayout 2.x): the served build is on the old support
// library and cannot take the app's androidx views. Only the members this app calls.
// A header container; a long pull on the SmartRefreshLayout stand-in asks its listener whether
// to open the second floor, and finishTwoLevel closes it again.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class TwoLevelHeader extends FrameLayout {
    private OnTwoLevelListener twoLevelListener;

    public interface OnTwoLevelListener {
        /** True lets the second floor open. */
        boolean onTwoLevel(RefreshLayout refreshLayout);
    }

    public TwoLevelHeader(Context context) {
        super(context);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        twoLevelListener = listener;
        return this;
    }

    /** Asked by the SmartRefreshLayout stand-in; without a listener the floor stays shut. */
    public boolean canOpenTwoLevel(RefreshLayout refreshLayout) {
        return twoLevelListener != null && twoLevelListener.onTwoLevel(refreshLayout);
    }

    /** Closes the second floor of the enclosing layout, if it is open. */
    public TwoLevelHeader finishTwoLevel() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof SmartRefreshLayout) {
                SmartRefreshLayout layout = (SmartRefreshLayout) p;
                if (layout.getState() == RefreshState.TwoLevel) {
                    // Jumps straight back to None; the library animates the content back up.
                    layout.setState(RefreshState.None);
                }
                return this;
            }
        }
        return this;
    }
}
