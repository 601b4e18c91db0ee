/*
 * Looks up the views of MarSecKillReportLsFragment2's layout, stores them in the fragment's
 * fields, and sends taps on the club, date and pay filter rows to the fragment's onViewClicked.
 * The constructor has to run after the layout exists. unbind undoes the binding, and a second
 * unbind on the same instance throws.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.landanex.aimi.R;

/** Finds the views MarSecKillReportLsFragment2 binds and routes its clicks. */
public class MarSecKillReportLsFragment2_ViewBinding implements Unbinder {
    private MarSecKillReportLsFragment2 target;

    /**
     * Each lookup throws with the field name in its message when the id is absent or the view has
     * another class. A layout missing any of these ids therefore stops here rather than leaving a
     * null field.
     */
    public MarSecKillReportLsFragment2_ViewBinding(final MarSecKillReportLsFragment2 target, View source) {
        this.target = target;
        target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
        target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
        target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
        target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
        target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mTvPopPay = Utils.findRequiredViewAsType(source, R.id.tv_pop_pay, "field 'mTvPopPay'", TextView.class);
        target.mIvPopPay = Utils.findRequiredViewAsType(source, R.id.iv_pop_pay, "field 'mIvPopPay'", ImageView.class);
        // These three rows are click sources with no field of their own. The fragment tells them
        // apart by the clicked view's id in onViewClicked. Debouncing drops a fast second tap
        // until the first has been handled.
        for (int id : new int[]{R.id.ll_pop_club, R.id.ll_pop_date, R.id.ll_pop_pay}) {
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: it is cleared last, so a repeated unbind finds it null
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvPopClub = null;
        target.mTvPopDate = null;
        target.mIvPopClub = null;
        target.mIvPopDate = null;
        target.mLlPop = null;
        target.mRv = null;
        target.mSwipe = null;
        target.mTvPopPay = null;
        target.mIvPopPay = null;
        target = null;
    }
}
