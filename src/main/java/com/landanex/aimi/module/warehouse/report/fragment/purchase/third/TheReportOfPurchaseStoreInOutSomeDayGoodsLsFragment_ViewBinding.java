/*
 * Binds the views of the per-day goods list fragment. The constructor looks up seven required
 * views in the given layout by id and stores them in the fragment's fields, and unbind sets those
 * fields back to null. A lookup fails if a view is missing or has another type, so the layout must
 * contain every id listed here. The binding keeps the fragment until unbind, and a second unbind
 * throws because target is already null.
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

public class TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment_ViewBinding implements Unbinder {
    private TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment target;

    /**
     * Must run after the fragment's layout is inflated, because source is searched for each id.
     * The quoted string only names the field in the error raised when a lookup fails.
     */
    public TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment_ViewBinding(TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mReportPurchaseRv = Utils.findRequiredViewAsType(source, R.id.report_purchase_rv, "field 'mReportPurchaseRv'", RecyclerView.class);
        target.mReportPurchaseSwipe = Utils.findRequiredViewAsType(source, R.id.report_purchase_swipe, "field 'mReportPurchaseSwipe'", SwipeRefreshLayout.class);
        target.mStoreInOutDateTv = Utils.findRequiredViewAsType(source, R.id.store_in_out_date_tv, "field 'mStoreInOutDateTv'", TextView.class);
    }

    @Override
    public void unbind() {
        TheReportOfPurchaseStoreInOutSomeDayGoodsLsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mReportPurchaseRv = null;
        target.mReportPurchaseSwipe = null;
        target.mStoreInOutDateTv = null;
    }
}
