/*
 * Looks up the rv and swipe views in the given root and stores them in the fragment's mRv and
 * mSwipe. unbind later clears both fields and drops the held fragment reference.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingIntegralBoardInnerFragment_ViewBinding implements Unbinder {
    private MarketingIntegralBoardInnerFragment target;

    public MarketingIntegralBoardInnerFragment_ViewBinding(MarketingIntegralBoardInnerFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarketingIntegralBoardInnerFragment target = this.target;
        // target is set to null just below, so a second call to unbind fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSwipe = null;
    }
}
