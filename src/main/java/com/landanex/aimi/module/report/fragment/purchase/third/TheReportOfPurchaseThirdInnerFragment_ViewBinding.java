/*
 * Binds six views of TheReportOfPurchaseThirdInnerFragment to its fields in the ButterKnife style.
 * The constructor looks up each view by id in the inflated layout and assigns it, and unbind later
 * sets the same fields back to null. Each lookup throws if the id is missing or the view has
 * another type, and the quoted string names the field in that error.
 */
package com.landanex.aimi.module.report.fragment.purchase.third;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfPurchaseThirdInnerFragment_ViewBinding implements Unbinder {
    private TheReportOfPurchaseThirdInnerFragment target;

    /**
     * These direct assignments need the fragment's view fields to be visible to this class, which
     * is why they are not private.
     */
    public TheReportOfPurchaseThirdInnerFragment_ViewBinding(TheReportOfPurchaseThirdInnerFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mReportPurchaseRv = Utils.findRequiredViewAsType(source, R.id.report_purchase_rv, "field 'mReportPurchaseRv'", RecyclerView.class);
        target.mReportPurchaseSwipe = Utils.findRequiredViewAsType(source, R.id.report_purchase_swipe, "field 'mReportPurchaseSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
    TheReportOfPurchaseThirdInnerFragment target = this.target;
    // unbind may run only once; clearing target first makes a second call throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mReportPurchaseRv = null;
    target.mReportPurchaseSwipe = null;
}
}
