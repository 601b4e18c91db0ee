/*
 * Binds MarSecKillReportLsFragment's app bar, list, swipe layout and club/date filter header views
 * into its fields. It forwards taps on the club row, the date row and the return text to the
 * fragment's onViewClicked. The fragment's fields hold these views only while bound, and unbind
 * sets them back to null.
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
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

/** Finds the views MarSecKillReportLsFragment binds and routes its clicks. */
public class MarSecKillReportLsFragment_ViewBinding implements Unbinder {
    private MarSecKillReportLsFragment target;

    /**
     * A missing id, or a view of the wrong class, throws with the field name in the message, so
     * the layout must carry all ten bound ids plus the two row ids.
     */
    public MarSecKillReportLsFragment_ViewBinding(final MarSecKillReportLsFragment target, View source) {
        this.target = target;
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
        target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
        target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
        target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
        target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
        target.mTvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // tv_return is both a field and a click source, while tv_add is bound as a field only, so
        // its taps reach the fragment only through a listener the fragment sets itself. Because of
        // debouncing, a fast second tap on any of these three is dropped until the first is
        // handled.
        for (int id : new int[]{R.id.ll_pop_club, R.id.ll_pop_date, R.id.tv_return}) {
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
        // target is cleared at the end of unbind, so unbinding twice throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mAppBar = null;
        target.mRv = null;
        target.mIvPopDate = null;
        target.mIvPopClub = null;
        target.mLlPop = null;
        target.mTvPopDate = null;
        target.mTvPopClub = null;
        target.mTvAdd = null;
        target.mTvReturn = null;
        target.mSwipe = null;
        target = null;
    }
}
