/*
 * Binds the six title, list and swipe views of PreTheReportOfSomeDayRevenueFragment by view id and
 * clears them again. The constructor looks up each required view in the given source and assigns
 * it to the matching field. unbind then sets those fields back to null, and it may run only once
 * per binding.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Keeps the fragment it filled so unbind can clear the same fields; a null target means unbind has
 * already run.
 */
public class PreTheReportOfSomeDayRevenueFragment_ViewBinding implements Unbinder {
    private PreTheReportOfSomeDayRevenueFragment target;

    /**
     * Each lookup must find a view of the given type under that id; the field name string is used
     * in the error if one is missing.
     */
    public PreTheReportOfSomeDayRevenueFragment_ViewBinding(PreTheReportOfSomeDayRevenueFragment target, View source) {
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
        PreTheReportOfSomeDayRevenueFragment target = this.target;
        // A second unbind throws, because the target was already set to null the first time.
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
