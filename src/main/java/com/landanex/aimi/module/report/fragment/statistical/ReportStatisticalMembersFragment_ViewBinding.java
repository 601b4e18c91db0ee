/*
 * Looks up the views of a member statistics fragment's layout, stores them in the fragment's
 * fields, and sends clicks on four of them to the fragment's single onViewClicked method. The
 * constructor does all the binding in one pass over the given root view. For each clickable view
 * it also keeps its own reference, so unbind can detach the listener later. unbind must follow
 * construction and may run only once; the target field doubles as the guard that makes a second
 * call throw.
 */
package com.landanex.aimi.module.report.fragment.statistical;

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

public class ReportStatisticalMembersFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind, so a null value means the
     * bindings are already gone.
     */
    private ReportStatisticalMembersFragment target;

    /**
     * Kept apart from the fragment's fields because unbind nulls those fields first and still
     * needs these views afterwards to remove their listeners.
     */
    private View salesShopLlClickView;
    private View salesClassifyTvClickView;
    private View salesRankingLlClickView;
    private View salesDateLlClickView;

    public ReportStatisticalMembersFragment_ViewBinding(final ReportStatisticalMembersFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing from source
        // or the view has another type, quoting the description string, so a layout mismatch fails
        // at bind time instead of as a later null.
        target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
        target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
        View view;
        // Clickable views are fetched untyped first, so one reference can be cast into the
        // fragment's field and also kept for listener removal; the description names both the
        // field and the method so an error shows which binding failed.
        view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
        target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
        salesShopLlClickView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // pending, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four clickable views share this handler and pass the clicked view along, so
                // the fragment must branch on its id, e.g. sales_date_ll versus sales_ranking_ll.
                target.onViewClicked(clickedView);
            }
        });
        // Here the text view itself takes the click, while its sales_classify_ll container is
        // bound further down with no listener.
        view = Utils.findRequiredView(source, R.id.sales_classify_tv, "field 'mSalesClassifyTv' and method 'onViewClicked'");
        target.mSalesClassifyTv = Utils.castView(view, R.id.sales_classify_tv, "field 'mSalesClassifyTv'", TextView.class);
        salesClassifyTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mSalesClassifyIv = Utils.findRequiredViewAsType(source, R.id.sales_classify_iv, "field 'mSalesClassifyIv'", ImageView.class);
        target.mSalesClassifyLl = Utils.findRequiredViewAsType(source, R.id.sales_classify_ll, "field 'mSalesClassifyLl'", LinearLayout.class);
        target.mSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_iv, "field 'mSalesRankingIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sales_ranking_ll, "field 'mSalesRankingLl' and method 'onViewClicked'");
        target.mSalesRankingLl = Utils.castView(view, R.id.sales_ranking_ll, "field 'mSalesRankingLl'", LinearLayout.class);
        salesRankingLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mSalesDateTv = Utils.findRequiredViewAsType(source, R.id.sales_date_tv, "field 'mSalesDateTv'", TextView.class);
        target.mSalesDateIv = Utils.findRequiredViewAsType(source, R.id.sales_date_iv, "field 'mSalesDateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sales_date_ll, "field 'mSalesDateLl' and method 'onViewClicked'");
        target.mSalesDateLl = Utils.castView(view, R.id.sales_date_ll, "field 'mSalesDateLl'", LinearLayout.class);
        salesDateLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // From here on the views are bound for display only and get no click handling.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        target.mPreCusLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any clearing, so a
        // repeated unbind throws instead of running twice.
        ReportStatisticalMembersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the old view hierarchy be collected while
        // the fragment object itself stays alive.
        target.mSalesShopTv = null;
        target.mSalesShopIv = null;
        target.mSalesShopLl = null;
        target.mSalesClassifyTv = null;
        target.mSalesClassifyIv = null;
        target.mSalesClassifyLl = null;
        target.mSalesRankingIv = null;
        target.mSalesRankingLl = null;
        target.mSalesDateTv = null;
        target.mSalesDateIv = null;
        target.mSalesDateLl = null;
        target.mFilterLl = null;
        target.mStatisticalRv = null;
        target.mSwipe = null;
        target.mPreCusTv = null;
        target.mPreCusIv = null;
        target.mPreCusLl = null;

        // Removing the listeners matters because each anonymous listener captures the fragment, so
        // without this the views would keep it reachable.
        salesShopLlClickView.setOnClickListener(null);
        salesShopLlClickView = null;
        salesClassifyTvClickView.setOnClickListener(null);
        salesClassifyTvClickView = null;
        salesRankingLlClickView.setOnClickListener(null);
        salesRankingLlClickView = null;
        salesDateLlClickView.setOnClickListener(null);
        salesDateLlClickView = null;
    }
}
