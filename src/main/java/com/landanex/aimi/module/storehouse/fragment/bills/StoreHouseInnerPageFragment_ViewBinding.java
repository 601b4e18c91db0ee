/*
 * Connects the fragment's annotated fields to views found by id under the given root view, and
 * routes clicks on the four filter rows to onViewClicked. Each clickable row is also kept in a
 * field of its own so unbind can remove its listener later. unbind clears the target, every bound
 * field and each listener, and it may run only once per binding.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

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

public class StoreHouseInnerPageFragment_ViewBinding implements Unbinder {
    private StoreHouseInnerPageFragment target;

    /**
     * The four clickable rows, kept so unbind can detach their click listeners.
     */
    private View view7f090ede;
    private View view7f0902b3;
    private View view7f090ee4;
    private View view7f090e95;

    public StoreHouseInnerPageFragment_ViewBinding(final StoreHouseInnerPageFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if no view has the id or the view has the wrong type, naming
        // the field in its message.
        target.mStorehouseDateTv = Utils.findRequiredViewAsType(source, R.id.storehouse_date_tv, "field 'mStorehouseDateTv'", TextView.class);
        target.mStorehouseDateIv = Utils.findRequiredViewAsType(source, R.id.storehouse_date_iv, "field 'mStorehouseDateIv'", ImageView.class);
        // The date row is both a field and a click source, so it is found once, cast, stored and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.storehouse_date_ll, "field 'mStorehouseDateLl' and method 'onViewClicked'");
        target.mStorehouseDateLl = Utils.castView(view, R.id.storehouse_date_ll, "field 'mStorehouseDateLl'", LinearLayout.class);
        view7f090ede = view;
        // The debouncing listener drops rapid repeat clicks, then calls onViewClicked with the
        // clicked view, whose id picks the filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStorehouseTv = Utils.findRequiredViewAsType(source, R.id.storehouse_tv, "field 'mStorehouseTv'", TextView.class);
        target.mStorehouseIv = Utils.findRequiredViewAsType(source, R.id.storehouse_iv, "field 'mStorehouseIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.storehouse_ll, "field 'mStorehouseLl' and method 'onViewClicked'");
        target.mStorehouseLl = Utils.castView(view, R.id.storehouse_ll, "field 'mStorehouseLl'", LinearLayout.class);
        view7f090ee4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mFilterLl is the view that the fragment passes to each pull-down dialog.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mBillInnerPageRv = Utils.findRequiredViewAsType(source, R.id.bill_inner_page_rv, "field 'mBillInnerPageRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mDeliveryWayTv = Utils.findRequiredViewAsType(source, R.id.delivery_way_tv, "field 'mDeliveryWayTv'", TextView.class);
        target.mDeliveryWayIv = Utils.findRequiredViewAsType(source, R.id.delivery_way_iv, "field 'mDeliveryWayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.delivery_way_ll, "field 'mDeliveryWayLl' and method 'onViewClicked'");
        target.mDeliveryWayLl = Utils.castView(view, R.id.delivery_way_ll, "field 'mDeliveryWayLl'", LinearLayout.class);
        view7f0902b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStaffNameTv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'mStaffNameTv'", TextView.class);
        target.mStaffArrowIv = Utils.findRequiredViewAsType(source, R.id.staff_arrow_iv, "field 'mStaffArrowIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.staff_name_ll, "field 'mStaffNameLl' and method 'onViewClicked'");
        target.mStaffNameLl = Utils.castView(view, R.id.staff_name_ll, "field 'mStaffNameLl'", LinearLayout.class);
        view7f090e95 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        StoreHouseInnerPageFragment target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.mStorehouseDateTv = null;
        target.mStorehouseDateIv = null;
        target.mStorehouseDateLl = null;
        target.mStorehouseTv = null;
        target.mStorehouseIv = null;
        target.mStorehouseLl = null;
        target.mFilterLl = null;
        target.mBillInnerPageRv = null;
        target.mSwipe = null;
        target.mDeliveryWayTv = null;
        target.mDeliveryWayIv = null;
        target.mDeliveryWayLl = null;
        target.mStaffNameTv = null;
        target.mStaffArrowIv = null;
        target.mStaffNameLl = null;

        // Listeners are removed from the stored rows so they no longer call into the fragment.
        view7f090ede.setOnClickListener(null);
        view7f090ede = null;
        view7f090ee4.setOnClickListener(null);
        view7f090ee4 = null;
        view7f0902b3.setOnClickListener(null);
        view7f0902b3 = null;
        view7f090e95.setOnClickListener(null);
        view7f090e95 = null;
    }
}
