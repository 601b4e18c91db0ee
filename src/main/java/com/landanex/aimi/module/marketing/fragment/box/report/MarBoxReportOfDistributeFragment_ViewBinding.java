/*
 * Binds the distribute report fragment's filter bar, list and refresh views onto its fields, and
 * sends taps on the club and date filter rows to onViewClicked. The fragment has no fields for
 * those two rows, so the binding keeps them itself in order to detach their listeners in unbind. A
 * second call to unbind throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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

public class MarBoxReportOfDistributeFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, and a null here is what makes a repeated unbind throw.
     */
    private MarBoxReportOfDistributeFragment target;

    private View llPopClubView;
    private View llPopDateView;

    public MarBoxReportOfDistributeFragment_ViewBinding(final MarBoxReportOfDistributeFragment target, View source) {
        this.target = target;

        target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
        target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
        target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
        target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
        target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        View view;
        // The description names only the method because ll_pop_club has no matching field; the
        // view is still required, so a layout without it fails here.
        view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
        llPopClubView = view;
        // The debouncing listener drops a second tap that comes before the first is handled, so a
        // double tap does not open the dropdown twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
        llPopDateView = view;
        // Both rows share onViewClicked, which switches on the view id to choose between the club
        // and the date dropdown.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarBoxReportOfDistributeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPopClub = null;
        target.mIvPopClub = null;
        target.mTvPopDate = null;
        target.mIvPopDate = null;
        target.mLlPop = null;
        target.mRv = null;
        target.mSwipe = null;

        // The listeners are removed so the rows no longer keep the fragment reachable after
        // unbinding.
        llPopClubView.setOnClickListener(null);
        llPopClubView = null;
        llPopDateView.setOnClickListener(null);
        llPopDateView = null;
    }
}
