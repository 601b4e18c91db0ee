/*
 * ButterKnife binding for MarResaleCardVpInnerLsFragment. The constructor looks up each annotated
 * view by id in the inflated layout and assigns it to the fragment's field. It also routes clicks
 * on the status, date and handler rows to onViewClicked. unbind reverses this by nulling every
 * field and detaching the three click listeners. A missing or wrongly typed view makes the
 * required-view lookups throw during binding. A second unbind throws because target is already
 * null.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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

public class MarResaleCardVpInnerLsFragment_ViewBinding implements Unbinder {

    /**
     * Set to null on unbind; this is how a repeated unbind is detected.
     */
    private MarResaleCardVpInnerLsFragment target;

    /**
     * The clickable rows are kept so unbind can remove their listeners and the views no longer
     * hold the fragment.
     */
    private View statusLlBound;
    private View dateLlBound;
    private View handlerLlBound;

    public MarResaleCardVpInnerLsFragment_ViewBinding(MarResaleCardVpInnerLsFragment target, View source) {
        this.target = target;

        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
        View view;
        // One view serves as both the mStatusLl field and the click source; the description string
        // names both for the lookup error.
        view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClicked'");
        target.mStatusLl = Utils.castView(view, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
        statusLlBound = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap opens only one pull-down
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
        // The date row is bound the same way, and its clicks also reach onViewClicked, which
        // switches on the view id.
        view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClicked'");
        target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
        dateLlBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
        target.mHandlerIv = Utils.findRequiredViewAsType(source, R.id.handler_iv, "field 'mHandlerIv'", ImageView.class);
        // The handler row is bound the same way.
        view = Utils.findRequiredView(source, R.id.handler_ll, "field 'mHandlerLl' and method 'onViewClicked'");
        target.mHandlerLl = Utils.castView(view, R.id.handler_ll, "field 'mHandlerLl'", LinearLayout.class);
        handlerLlBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain fields with no click handling: the filter bar used to anchor the dialogs, the list
        // and the swipe container.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarResaleCardVpInnerLsFragment target = this.target;
        // Guards against a second unbind, which would otherwise dereference the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the guard above.
        this.target = null;

        target.mStatusTv = null;
        target.mStatusIv = null;
        target.mStatusLl = null;
        target.mDateTv = null;
        target.mDateIv = null;
        target.mDateLl = null;
        target.mHandlerTv = null;
        target.mHandlerIv = null;
        target.mHandlerLl = null;
        target.mFilterLl = null;
        target.mRv = null;
        target.mSwipe = null;

        // The listeners are detached after the fields are cleared; the row references are kept in
        // this class, so the order does not matter.
        statusLlBound.setOnClickListener(null);
        statusLlBound = null;
        dateLlBound.setOnClickListener(null);
        dateLlBound = null;
        handlerLlBound.setOnClickListener(null);
        handlerLlBound = null;
    }
}
