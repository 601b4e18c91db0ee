/*
 * Binds the views of ReportStatisticalShopFragment into its fields and sends taps on both filter
 * headers, the sales ranking row and the sales date row, to the fragment's onViewClicked, which
 * tells them apart by view id. The constructor performs every lookup in one pass. unbind nulls the
 * fields, detaches both listeners and may run only once.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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

public class ReportStatisticalShopFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Its null state is how unbind recognises a repeated
     * call.
     */
    private ReportStatisticalShopFragment target;

    /**
     * These two keep the clickable header rows so their listeners can be removed in unbind after
     * the fragment's own fields are cleared.
     */
    private View shopSalesRankingLlView;
    private View shopSalesDateLlView;

    public ReportStatisticalShopFragment_ViewBinding(final ReportStatisticalShopFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes the lookup throw with the quoted field
        // name, so the layout needs all nine ids.
        target.mShopSalesRankingTv = Utils.findRequiredViewAsType(source, R.id.shop_sales_ranking_tv, "field 'mShopSalesRankingTv'", TextView.class);
        target.mShopSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.shop_sales_ranking_iv, "field 'mShopSalesRankingIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_sales_ranking_ll, "field 'mShopSalesRankingLl' and method 'onViewClicked'");
        target.mShopSalesRankingLl = Utils.castView(view, R.id.shop_sales_ranking_ll, "field 'mShopSalesRankingLl'", LinearLayout.class);
        shopSalesRankingLlView = view;
        // Debounced so a burst of taps on a header reaches onViewClicked only once; the date row
        // below gets the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mShopSalesDatTv = Utils.findRequiredViewAsType(source, R.id.shop_sales_dat_tv, "field 'mShopSalesDatTv'", TextView.class);
        target.mShopSalesDatIv = Utils.findRequiredViewAsType(source, R.id.shop_sales_dat_iv, "field 'mShopSalesDatIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.shop_sales_date_ll, "field 'mShopSalesDateLl' and method 'onViewClicked'");
        target.mShopSalesDateLl = Utils.castView(view, R.id.shop_sales_date_ll, "field 'mShopSalesDateLl'", LinearLayout.class);
        shopSalesDateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mFilterLl is only bound here; the fragment uses it as the anchor for its filter popup.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalShopRv = Utils.findRequiredViewAsType(source, R.id.statistical_shop_rv, "field 'mStatisticalShopRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportStatisticalShopFragment target = this.target;
        // Guards against a double unbind, which would otherwise clear already-null fields and
        // detach listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShopSalesRankingTv = null;
        target.mShopSalesRankingIv = null;
        target.mShopSalesRankingLl = null;
        target.mShopSalesDatTv = null;
        target.mShopSalesDatIv = null;
        target.mShopSalesDateLl = null;
        target.mFilterLl = null;
        target.mStatisticalShopRv = null;
        target.mSwipe = null;

        // Detaching both listeners releases the anonymous classes that capture the fragment, so
        // the views no longer keep it reachable.
        shopSalesRankingLlView.setOnClickListener(null);
        shopSalesRankingLlView = null;
        shopSalesDateLlView.setOnClickListener(null);
        shopSalesDateLlView = null;
    }
}
