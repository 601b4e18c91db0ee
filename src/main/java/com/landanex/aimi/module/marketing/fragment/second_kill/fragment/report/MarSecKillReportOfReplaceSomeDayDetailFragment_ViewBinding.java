/*
 * Binds six views of the some-day detail fragment's layout into that fragment's fields, and
 * releases them again. The constructor looks up each view by id under the given root and assigns
 * it to the matching field of the target. unbind sets those fields back to null and may run only
 * once per binding object.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillReportOfReplaceSomeDayDetailFragment_ViewBinding implements Unbinder {
    private MarSecKillReportOfReplaceSomeDayDetailFragment target;

    /**
     * Each lookup throws if the id is missing under source or the view has a different class, so
     * the layout must contain all six views with these types.
     */
    public MarSecKillReportOfReplaceSomeDayDetailFragment_ViewBinding(MarSecKillReportOfReplaceSomeDayDetailFragment target, View source) {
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
        MarSecKillReportOfReplaceSomeDayDetailFragment target = this.target;
        // A second call to unbind fails here, because the first call already set target to null.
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
