/*
 * Binds the filter bar and list views of the purchase in/out report fragment and wires both header
 * layouts to the fragment's onViewClicked. The constructor looks up each required view by id and
 * stores it in the fragment. It also keeps the two clickable headers in fields of its own so that
 * unbind can remove their listeners. After unbind the fragment's view fields are null, and a
 * second unbind throws.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.third;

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

public class TheReportOfPurchaseThirdFragment_ViewBinding implements Unbinder {
    private TheReportOfPurchaseThirdFragment target;

    /**
     * Kept so unbind can detach the store header's click listener; view7f0907ca does the same for
     * the date header.
     */
    private View view7f090808;

    private View view7f0907ca;

    public TheReportOfPurchaseThirdFragment_ViewBinding(final TheReportOfPurchaseThirdFragment target, View source) {
        this.target = target;

        View view;
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        // A plain lookup followed by castView is used because the raw view is needed as well, both
        // to attach the listener and to keep for unbind.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClicked'");
        target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        view7f090808 = view;
        // Clicks pass through a debouncing listener, so a quick burst of taps on a header reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
        target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sorts_name_ll, "field 'mSortsNameLl' and method 'onViewClicked'");
        target.mSortsNameLl = Utils.castView(view, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
        view7f0907ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mReportPurchaseRv = Utils.findRequiredViewAsType(source, R.id.report_purchase_rv, "field 'mReportPurchaseRv'", RecyclerView.class);
        target.mReportPurchaseSwipe = Utils.findRequiredViewAsType(source, R.id.report_purchase_swipe, "field 'mReportPurchaseSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TheReportOfPurchaseThirdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mStoreNameLl = null;
        target.mSortNameTv = null;
        target.mSortArrowIv = null;
        target.mSortsNameLl = null;
        target.mFilterLl = null;
        target.mReportPurchaseRv = null;
        target.mReportPurchaseSwipe = null;

        // Removing the listeners drops the reference to the fragment that the header views hold
        // through the anonymous click listeners.
        view7f090808.setOnClickListener(null);
        view7f090808 = null;
        view7f0907ca.setOnClickListener(null);
        view7f0907ca = null;
    }
}
