/*
 * Connects the insight detail activity to its layout: eight views are found by id and stored in
 * the activity's fields. Three of them, the return icon, the title text and the date selector row,
 * forward clicks to onViewClicked with the clicked view, so the activity tells them apart by id.
 * unbind clears the fields and detaches those three listeners, and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.customer;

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

public class SaleCustomerInsightDetailActivity_ViewBinding implements Unbinder {
    private SaleCustomerInsightDetailActivity target;

    /**
     * These three hold the clickable views so unbind can detach their listeners; the other bound
     * views get no listener.
     */
    private View view2131300238;
    private View view2131300231;
    private View view2131299751;

    public SaleCustomerInsightDetailActivity_ViewBinding(SaleCustomerInsightDetailActivity target) {
        // The window's decor view is the root that all lookups below search.
        this(target, target.getWindow().getDecorView());
    }

    public SaleCustomerInsightDetailActivity_ViewBinding(final SaleCustomerInsightDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, using this text to name the field and
        // method in its message.
        view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv' and method 'onViewClicked'");
        target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        view2131300238 = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv' and method 'onViewClicked'");
        target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        view2131300231 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call.
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        view2131299751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mCusInsightRv = Utils.findRequiredViewAsType(source, R.id.cus_insight_rv, "field 'mCusInsightRv'", RecyclerView.class);
        target.mCusInsightSwipe = Utils.findRequiredViewAsType(source, R.id.cus_insight_swipe, "field 'mCusInsightSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SaleCustomerInsightDetailActivity target = this.target;
        // Calling unbind twice throws, because target is cleared just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSelectDateTv = null;
        target.mSelectDateIv = null;
        target.mSelectDateLl = null;
        target.mFilterLl = null;
        target.mCusInsightRv = null;
        target.mCusInsightSwipe = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        view2131300238.setOnClickListener(null);
        view2131300238 = null;
        view2131300231.setOnClickListener(null);
        view2131300231 = null;
        view2131299751.setOnClickListener(null);
        view2131299751 = null;
    }
}
