/*
 * Binds the views of StoreHouseForOutAndInWarehouseFragment from a root view. The constructor
 * looks up every id and writes each result into a field on the target. It wires four clickable
 * views to the target's single onViewClicked method and keeps those four views in this object's
 * own fields. unbind later uses those saved views to clear the listeners after it has nulled the
 * target's fields. The binding is meant to be unbound once: a second unbind call throws.
 */
package com.landanex.aimi.module.storehouse.fragment.upcoming;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class StoreHouseForOutAndInWarehouseFragment_ViewBinding implements Unbinder {
    private StoreHouseForOutAndInWarehouseFragment target;

    /**
     * These four fields hold the exact views that were given click listeners in the constructor.
     * unbind can then remove those listeners even after the target's matching fields are null.
     * Only views bound to onViewClicked get such a field.
     */
    private View deliveryWayLlView;
    private View dateLlView;
    private View staffNameLlView;
    private View tvBatchFinishView;

    /**
     * source is the root view that is searched. Every lookup is a required one, so a layout
     * without any of these ids makes ButterKnife throw during construction rather than leave a
     * field null.
     */
    public StoreHouseForOutAndInWarehouseFragment_ViewBinding(final StoreHouseForOutAndInWarehouseFragment target, View source) {
        this.target = target;

        View view;
        target.mDeliveryWayTv = Utils.findRequiredViewAsType(source, R.id.delivery_way_tv, "field 'mDeliveryWayTv'", TextView.class);
        target.mDeliveryWayIv = Utils.findRequiredViewAsType(source, R.id.delivery_way_iv, "field 'mDeliveryWayIv'", ImageView.class);
        // A clickable view is looked up once as a plain View and then cast into its typed field.
        // The same object therefore serves as both the field and the listener host. The message
        // string names the field and the method so a missing id gives a clear error.
        view = Utils.findRequiredView(source, R.id.delivery_way_ll, "field 'mDeliveryWayLl' and method 'onViewClicked'");
        target.mDeliveryWayLl = Utils.castView(view, R.id.delivery_way_ll, "field 'mDeliveryWayLl'", LinearLayout.class);
        deliveryWayLlView = view;
        // All four listeners forward to the same target.onViewClicked, so that method must tell
        // the sources apart by the id of v. The debouncing base class filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mDateArrowIv = Utils.findRequiredViewAsType(source, R.id.date_arrow_iv, "field 'mDateArrowIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClicked'");
        target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
        dateLlView = view;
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
        staffNameLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Apart from tv_batch_finish, the views bound from here on get no listener. They therefore
        // need only the field reset in unbind and no listener cleanup.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_batch_finish, "field 'mTvBatchFinish' and method 'onViewClicked'");
        target.mTvBatchFinish = Utils.castView(view, R.id.tv_batch_finish, "field 'mTvBatchFinish'", TextView.class);
        tvBatchFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mRlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'mRlBatchHead'", RelativeLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mReportSalesRv = Utils.findRequiredViewAsType(source, R.id.report_sales_rv, "field 'mReportSalesRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
        target.mCkAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'mCkAll'", CheckBox.class);
        target.mRvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'mRvBatch'", RecyclerView.class);
        target.mLlBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'mLlBatchAction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field first makes any later unbind hit the
        // IllegalStateException instead of running a second time.
        StoreHouseForOutAndInWarehouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDeliveryWayTv = null;
        target.mDeliveryWayIv = null;
        target.mDeliveryWayLl = null;
        target.mDateTv = null;
        target.mDateArrowIv = null;
        target.mDateLl = null;
        target.mStaffNameTv = null;
        target.mStaffArrowIv = null;
        target.mStaffNameLl = null;
        target.mFilterLl = null;
        target.mTvBatchFinish = null;
        target.mRlBatchHead = null;
        target.mAppBar = null;
        target.mReportSalesRv = null;
        target.mReportSalesSwipe = null;
        target.mCkAll = null;
        target.mRvBatch = null;
        target.mLlBatchAction = null;

        // Listeners are removed through the saved views because the target's fields were just
        // nulled. This releases the anonymous listeners, which each hold a reference to the
        // target.
        deliveryWayLlView.setOnClickListener(null);
        deliveryWayLlView = null;
        dateLlView.setOnClickListener(null);
        dateLlView = null;
        staffNameLlView.setOnClickListener(null);
        staffNameLlView = null;
        tvBatchFinishView.setOnClickListener(null);
        tvBatchFinishView = null;
    }
}
