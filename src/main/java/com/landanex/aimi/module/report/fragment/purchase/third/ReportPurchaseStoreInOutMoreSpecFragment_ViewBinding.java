/*
 * Connects the fragment's six annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. Each lookup is required and typed, so a missing or mistyped
 * view fails at bind time with the field name in the message.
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

public class ReportPurchaseStoreInOutMoreSpecFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the binding as cleared.
     */
    private ReportPurchaseStoreInOutMoreSpecFragment target;

    public ReportPurchaseStoreInOutMoreSpecFragment_ViewBinding(ReportPurchaseStoreInOutMoreSpecFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mDetailMoreSpecRv = Utils.findRequiredViewAsType(source, R.id.detail_more_spec_rv, "field 'mDetailMoreSpecRv'", RecyclerView.class);
        target.mDetailMoreSpecSwipe = Utils.findRequiredViewAsType(source, R.id.detail_more_spec_swipe, "field 'mDetailMoreSpecSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportPurchaseStoreInOutMoreSpecFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references keeps the fragment from holding views after its layout is
        // gone.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mDetailMoreSpecRv = null;
        target.mDetailMoreSpecSwipe = null;
    }
}
