/*
 * Connects the list fragment to its inflated layout. The constructor looks up each annotated view
 * by id and stores it on the fragment. It also gives the status, date and handler rows a
 * debouncing click listener that forwards to onViewClicked. unbind clears the same fields and
 * listeners, and may run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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

public class MarHelpVouchersVpInnerLsFragment_ViewBinding implements Unbinder {
    private MarHelpVouchersVpInnerLsFragment target;

    /**
     * The three clickable rows are kept here so unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View statusLlView;
    private View dateLlView;
    private View handlerLlView;

    public MarHelpVouchersVpInnerLsFragment_ViewBinding(final MarHelpVouchersVpInnerLsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
        View view;
        // One lookup serves both the field and the click handler, so the row is found once, then
        // cast and wired.
        view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClicked'");
        target.mStatusLl = Utils.castView(view, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
        statusLlView = view;
        // DebouncingOnClickListener drops a second click arriving before the first has been
        // handled, so a quick double tap opens only one pull-down menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mDateIv = Utils.findRequiredViewAsType(source, R.id.date_iv, "field 'mDateIv'", ImageView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClicked'");
        target.mDateLl = Utils.castView(view1, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
        dateLlView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
        target.mHandlerIv = Utils.findRequiredViewAsType(source, R.id.handler_iv, "field 'mHandlerIv'", ImageView.class);
        View view2;
        view2 = Utils.findRequiredView(source, R.id.handler_ll, "field 'mHandlerLl' and method 'onViewClicked'");
        target.mHandlerLl = Utils.castView(view2, R.id.handler_ll, "field 'mHandlerLl'", LinearLayout.class);
        handlerLlView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarHelpVouchersVpInnerLsFragment target = this.target;
        // A second call fails at once instead of writing nulls into a fragment that is no longer
        // bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the fragment first; the local copy is then used to clear the
        // fragment's view fields.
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

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        statusLlView.setOnClickListener(null);
        statusLlView = null;
        dateLlView.setOnClickListener(null);
        dateLlView = null;
        handlerLlView.setOnClickListener(null);
        handlerLlView = null;
    }
}
