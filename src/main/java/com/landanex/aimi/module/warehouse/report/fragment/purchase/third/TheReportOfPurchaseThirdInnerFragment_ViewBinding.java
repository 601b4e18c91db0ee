/*
 * Binds the fragment's six annotated view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.third;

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
     * Each lookup requires the id to be present with the stated type; the quoted field name is
     * used only in the error raised when it is not.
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

    /**
     * After this runs, every bound view field on the fragment is null, so fragment code that runs
     * after unbinding must not touch them.
     */
    @Override
    public void unbind() {
        TheReportOfPurchaseThirdInnerFragment target = this.target;
        // A second unbind fails at once, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mReportPurchaseRv = null;
        target.mReportPurchaseSwipe = null;
    }
}
