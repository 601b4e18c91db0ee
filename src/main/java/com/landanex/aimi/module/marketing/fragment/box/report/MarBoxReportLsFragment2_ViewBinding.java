/*
 * Attaches the views of a MarBoxReportLsFragment2 layout to that fragment's fields, sends clicks
 * on three filter rows to its onViewClicked, and undoes all of this in unbind. The constructor
 * looks up each view in source by resource id. A view that is missing or of the wrong type makes
 * the lookup throw, so the layout must contain every id used here. References to the three clicked
 * views are kept only so that unbind can detach their listeners. unbind may run once per binding;
 * a second call throws.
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

public class MarBoxReportLsFragment2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private MarBoxReportLsFragment2 target;

    /**
     * These three views are held only so unbind can remove the click listeners set on them.
     */
    private View view2131297540;
    private View view2131297530;
    private View view2131297571;

    public MarBoxReportLsFragment2_ViewBinding(final MarBoxReportLsFragment2 target, View source) {
        this.target = target;

        View view;
        target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
        target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
        target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
        target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
        target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mTvPopPay = Utils.findRequiredViewAsType(source, R.id.tv_pop_pay, "field 'mTvPopPay'", TextView.class);
        target.mIvPopPay = Utils.findRequiredViewAsType(source, R.id.iv_pop_pay, "field 'mIvPopPay'", ImageView.class);
        // The ll_pop_club, ll_pop_date and ll_pop_pay rows all call the same onViewClicked, so the
        // fragment must switch on the clicked view's id. DebouncingOnClickListener drops a second
        // tap that arrives before the first has been dispatched.
        view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
        view2131297540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
        view2131297530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop_pay, "method 'onViewClicked'");
        view2131297571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MarBoxReportLsFragment2 target = this.target;
        // Guards against a double unbind, which would otherwise null fields of a fragment that no
        // longer belongs to this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind call is rejected even if this
        // one fails partway.
        this.target = null;

        target.mTvPopClub = null;
        target.mIvPopClub = null;
        target.mTvPopDate = null;
        target.mIvPopDate = null;
        target.mLlPop = null;
        target.mRv = null;
        target.mSwipe = null;
        target.mTvPopPay = null;
        target.mIvPopPay = null;

        // Removing the listeners stops these views from keeping the anonymous listeners, and
        // through them the fragment, reachable.
        view2131297540.setOnClickListener(null);
        view2131297540 = null;
        view2131297530.setOnClickListener(null);
        view2131297530 = null;
        view2131297571.setOnClickListener(null);
        view2131297571 = null;
    }
}
