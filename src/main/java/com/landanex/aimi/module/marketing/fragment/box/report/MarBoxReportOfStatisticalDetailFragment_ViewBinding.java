/*
 * Binds the six views of MarBoxReportOfStatisticalDetailFragment: the constructor looks each one
 * up by id in the given root view, checks its type, and assigns it to the matching field of the
 * target, failing if any view is missing. unbind sets those fields back to null and clears the
 * target reference.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxReportOfStatisticalDetailFragment_ViewBinding implements Unbinder {
    private MarBoxReportOfStatisticalDetailFragment target;

    public MarBoxReportOfStatisticalDetailFragment_ViewBinding(MarBoxReportOfStatisticalDetailFragment target, View source) {
        this.target = target;
        
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mSomeDaySwipe = Utils.findRequiredViewAsType(source, R.id.some_day_swipe, "field 'mSomeDaySwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarBoxReportOfStatisticalDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mReportRevenueRv = null;
        target.mSomeDaySwipe = null;
    }
}
