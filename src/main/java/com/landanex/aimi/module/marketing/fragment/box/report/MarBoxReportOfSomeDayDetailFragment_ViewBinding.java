/*
 * Binds the fragment's six title, list and refresh views by id when the view is created, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails at once if a view is missing or
 * has another type. The field names in the messages identify which binding failed.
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

public class MarBoxReportOfSomeDayDetailFragment_ViewBinding implements Unbinder {
    private MarBoxReportOfSomeDayDetailFragment target;

    public MarBoxReportOfSomeDayDetailFragment_ViewBinding(MarBoxReportOfSomeDayDetailFragment target, View source) {
        // The target is kept so unbind can reach the same fragment's fields.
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
        MarBoxReportOfSomeDayDetailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped first; the fragment's view fields are then nulled, which is why the
        // fragment checks mSomeDaySwipe for null.
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mReportRevenueRv = null;
        target.mSomeDaySwipe = null;
    }
}
