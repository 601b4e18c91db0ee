/*
 * Binds the layout of a pre-statistics report fragment to the fragment's fields and routes clicks
 * on ten of those views to one onViewClicked handler. The clickable views are five sales header
 * rows, four filter rows and a download button. The constructor finds each view under the given
 * root, checks its type, and assigns it. For each clickable view it also attaches a debouncing
 * listener and keeps a private reference to that view. unbind reverses this: it nulls the
 * fragment's fields, then removes the listeners through those private references, and throws if it
 * is called a second time.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStatisticalPreFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check on this field is what rejects a
     * second unbind.
     */
    private ReportStatisticalPreFragment target;

    /**
     * The ten fields below hold only the views that carry listeners. They stay valid after the
     * fragment's own fields are nulled, so unbind can still reach the views to clear their
     * listeners.
     */
    private View salesShopLlClickView;
    private View salesClassifyTvClickView;
    private View salesWorkerLlClickView;
    private View salesDateLlClickView;
    private View salesRankingLlClickView;
    private View shopFilterLlClickView;
    private View uidFilterLlClickView;
    private View dateFilterLlClickView;
    private View sortFilterLlClickView;
    private View downloadBtnClickView;

    public ReportStatisticalPreFragment_ViewBinding(final ReportStatisticalPreFragment target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws an IllegalStateException here, with the
        // quoted field name in the message. Every binding below is therefore mandatory, and any
        // layout that inflates this fragment must contain all of these ids.
        target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
        target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
        View view;
        // The view is fetched once untyped, then cast for the field and kept for unbind. Casting
        // to a type it is not, e.g. a TextView where LinearLayout is expected, throws with the
        // quoted description.
        view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
        target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
        salesShopLlClickView = view;
        // Each listener forwards to the same fragment method. The debouncing base class drops a
        // click that comes while a previous click is still being handled, so rapid taps on any of
        // these views do not stack up calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The fragment receives the clicked view itself and has to tell the ten sources
                // apart by their ids.
                target.onViewClicked(clickedView);
            }
        });
        // In the classify section the text view is the click target, and the sales_classify_ll
        // container bound just below has no listener. The other sales sections are wired the other
        // way round: the row container takes the click.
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
        // The worker, date and ranking sections follow the shop pattern: their text and icon are
        // display-only, and only the enclosing row gets a listener.
        target.mSalesWorkerTv = Utils.findRequiredViewAsType(source, R.id.sales_worker_tv, "field 'mSalesWorkerTv'", TextView.class);
        target.mSalesWorkerIv = Utils.findRequiredViewAsType(source, R.id.sales_worker_iv, "field 'mSalesWorkerIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sales_worker_ll, "field 'mSalesWorkerLl' and method 'onViewClicked'");
        target.mSalesWorkerLl = Utils.castView(view, R.id.sales_worker_ll, "field 'mSalesWorkerLl'", LinearLayout.class);
        salesWorkerLlClickView = view;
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
        // Each filter section pairs a name text view with a row container. Only the container
        // takes clicks, so a tap on the text reaches the handler only if the text sits inside that
        // row in the layout.
        target.mFilterShopName = Utils.findRequiredViewAsType(source, R.id.filter_shop_name, "field 'mFilterShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_filter_ll, "field 'mShopFilterLl' and method 'onViewClicked'");
        target.mShopFilterLl = Utils.castView(view, R.id.shop_filter_ll, "field 'mShopFilterLl'", LinearLayout.class);
        shopFilterLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mUidFilterName = Utils.findRequiredViewAsType(source, R.id.uid_filter_name, "field 'mUidFilterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.uid_filter_ll, "field 'mUidFilterLl' and method 'onViewClicked'");
        target.mUidFilterLl = Utils.castView(view, R.id.uid_filter_ll, "field 'mUidFilterLl'", LinearLayout.class);
        uidFilterLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mDateFilterName = Utils.findRequiredViewAsType(source, R.id.date_filter_name, "field 'mDateFilterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date_filter_ll, "field 'mDateFilterLl' and method 'onViewClicked'");
        target.mDateFilterLl = Utils.castView(view, R.id.date_filter_ll, "field 'mDateFilterLl'", LinearLayout.class);
        dateFilterLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mSortFilterName = Utils.findRequiredViewAsType(source, R.id.sort_filter_name, "field 'mSortFilterName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sort_filter_ll, "field 'mSortFilterLl' and method 'onViewClicked'");
        target.mSortFilterLl = Utils.castView(view, R.id.sort_filter_ll, "field 'mSortFilterLl'", LinearLayout.class);
        sortFilterLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The download control is bound as a RelativeLayout rather than a button type. Its view
        // must therefore be a RelativeLayout or a subclass, or the cast fails.
        view = Utils.findRequiredView(source, R.id.download_btn, "field 'mDownloadBtn' and method 'onViewClicked'");
        target.mDownloadBtn = Utils.castView(view, R.id.download_btn, "field 'mDownloadBtn'", RelativeLayout.class);
        downloadBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These last four views are bound for display or layout control only and get no listener.
        target.mFilterSignDownload = Utils.findRequiredViewAsType(source, R.id.filter_sign_download, "field 'mFilterSignDownload'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled before anything is cleared. Any
        // later unbind then hits the null check and throws rather than touching the views again.
        ReportStatisticalPreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the fragment outlive its view without holding the old
        // hierarchy. Fragment code that runs after this point sees null for all of these views.
        target.mSalesShopTv = null;
        target.mSalesShopIv = null;
        target.mSalesShopLl = null;
        target.mSalesClassifyTv = null;
        target.mSalesClassifyIv = null;
        target.mSalesClassifyLl = null;
        target.mSalesWorkerTv = null;
        target.mSalesWorkerIv = null;
        target.mSalesWorkerLl = null;
        target.mSalesDateTv = null;
        target.mSalesDateIv = null;
        target.mSalesDateLl = null;
        target.mSalesRankingIv = null;
        target.mSalesRankingLl = null;
        target.mFilterShopName = null;
        target.mShopFilterLl = null;
        target.mUidFilterName = null;
        target.mUidFilterLl = null;
        target.mDateFilterName = null;
        target.mDateFilterLl = null;
        target.mSortFilterName = null;
        target.mSortFilterLl = null;
        target.mDownloadBtn = null;
        target.mFilterSignDownload = null;
        target.mFilterLl = null;
        target.mStatisticalRv = null;
        target.mSwipe = null;

        // Listeners are cleared through the saved references, because the matching fragment fields
        // were already nulled above. Each listener captures the fragment, so leaving one attached
        // would keep the fragment reachable from its view.
        salesShopLlClickView.setOnClickListener(null);
        salesShopLlClickView = null;
        salesClassifyTvClickView.setOnClickListener(null);
        salesClassifyTvClickView = null;
        salesWorkerLlClickView.setOnClickListener(null);
        salesWorkerLlClickView = null;
        salesDateLlClickView.setOnClickListener(null);
        salesDateLlClickView = null;
        salesRankingLlClickView.setOnClickListener(null);
        salesRankingLlClickView = null;
        shopFilterLlClickView.setOnClickListener(null);
        shopFilterLlClickView = null;
        uidFilterLlClickView.setOnClickListener(null);
        uidFilterLlClickView = null;
        dateFilterLlClickView.setOnClickListener(null);
        dateFilterLlClickView = null;
        sortFilterLlClickView.setOnClickListener(null);
        sortFilterLlClickView = null;
        downloadBtnClickView.setOnClickListener(null);
        downloadBtnClickView = null;
    }
}
