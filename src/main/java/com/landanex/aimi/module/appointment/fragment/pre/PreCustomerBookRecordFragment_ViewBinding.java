/*
 * Attaches the customer booking-record fragment to its views. Nineteen views are required from the
 * fragment's root and assigned to its fields, and four of them forward debounced taps to the
 * fragment's onViewClicked: the call button and the shop, handler and date rows. unbind is the
 * single teardown step and may run only once. It removes the four listeners recorded in the
 * clicked list, then nulls the nineteen fields.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import java.util.ArrayList;
import java.util.List;

/** Binds the views PreCustomerBookRecordFragment declares with @BindView and sends its @OnClick taps to their methods. */
public class PreCustomerBookRecordFragment_ViewBinding implements Unbinder {
    /**
     * Live from the constructor until unbind. Its null state after unbind is what makes a second
     * unbind throw.
     */
    private PreCustomerBookRecordFragment target;
    /**
     * Only the four clickable views are tracked here, so unbind clears listeners on nothing else.
     */
    private final java.util.List<View> clicked = new java.util.ArrayList<>();

    public PreCustomerBookRecordFragment_ViewBinding(final PreCustomerBookRecordFragment target, View source) {
        this.target = target;
        // Throws if the id is absent or the view is not of the given class; the quoted field name
        // appears in that error.
        target.mCustomerInsightRv = Utils.findRequiredViewAsType(source, R.id.customer_insight_rv, "field 'mCustomerInsightRv'", RecyclerView.class);
        // The bar must be a Material AppBarLayout or a subclass, otherwise the type check fails at
        // bind time.
        target.mBookRecordBar = Utils.findRequiredViewAsType(source, R.id.book_record_bar, "field 'mBookRecordBar'", AppBarLayout.class);
        // mTitleReturnIv is bound as a field only; this binding attaches no listener to it.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        // The id swipe is checked against SwipeRefreshLayout; a layout that puts another refresh
        // container under this id fails the check.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mRecordHeadIv = Utils.findRequiredViewAsType(source, R.id.record_head_iv, "field 'mRecordHeadIv'", ImageView.class);
        target.mRecordCusName = Utils.findRequiredViewAsType(source, R.id.record_cus_name, "field 'mRecordCusName'", TextView.class);
        target.mRecordCusTel = Utils.findRequiredViewAsType(source, R.id.record_cus_tel, "field 'mRecordCusTel'", TextView.class);
        target.mRecordCallCusBtn = Utils.findRequiredViewAsType(source, R.id.record_call_cus_btn, "field 'mRecordCallCusBtn'", ImageView.class);
        target.mRecordShopLl = Utils.findRequiredViewAsType(source, R.id.record_shop_ll, "field 'mRecordShopLl'", LinearLayout.class);
        target.mRecordShopTv = Utils.findRequiredViewAsType(source, R.id.record_shop_tv, "field 'mRecordShopTv'", TextView.class);
        target.mRecordShopIv = Utils.findRequiredViewAsType(source, R.id.record_shop_iv, "field 'mRecordShopIv'", ImageView.class);
        target.mRecordHandlerLl = Utils.findRequiredViewAsType(source, R.id.record_handler_ll, "field 'mRecordHandlerLl'", LinearLayout.class);
        target.mRecordHandlerTv = Utils.findRequiredViewAsType(source, R.id.record_handler_tv, "field 'mRecordHandlerTv'", TextView.class);
        target.mRecordHandlerIv = Utils.findRequiredViewAsType(source, R.id.record_handler_iv, "field 'mRecordHandlerIv'", ImageView.class);
        target.mRecordDateLl = Utils.findRequiredViewAsType(source, R.id.record_date_ll, "field 'mRecordDateLl'", LinearLayout.class);
        target.mRecordDateTv = Utils.findRequiredViewAsType(source, R.id.record_date_tv, "field 'mRecordDateTv'", TextView.class);
        target.mRecordDateIv = Utils.findRequiredViewAsType(source, R.id.record_date_iv, "field 'mRecordDateIv'", ImageView.class);
        // The call button is the ImageView already stored in mRecordCallCusBtn; this lookup
        // returns that same view and attaches the tap handler to it.
        View v_record_call_cus_btn = Utils.findRequiredView(source, R.id.record_call_cus_btn, "method 'onViewClicked'");
        clicked.add(v_record_call_cus_btn);
        v_record_call_cus_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // For the date, handler and shop rows the whole LinearLayout is the click target, not its
        // text or arrow icon, so a tap anywhere in the row reaches onViewClicked with the row as
        // p0.
        View v_record_date_ll = Utils.findRequiredView(source, R.id.record_date_ll, "method 'onViewClicked'");
        clicked.add(v_record_date_ll);
        v_record_date_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_record_handler_ll = Utils.findRequiredView(source, R.id.record_handler_ll, "method 'onViewClicked'");
        clicked.add(v_record_handler_ll);
        v_record_handler_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View v_record_shop_ll = Utils.findRequiredView(source, R.id.record_shop_ll, "method 'onViewClicked'");
        clicked.add(v_record_shop_ll);
        v_record_shop_ll.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreCustomerBookRecordFragment target = this.target;
        // The target is copied to a local before the field is nulled, so the fields below can
        // still be cleared after this binding has let go of it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Detaching listeners before nulling fields keeps a late tap from reaching a fragment with
        // null views; clear then drops the binding's own view references.
        for (View v : clicked) {
            v.setOnClickListener(null);
        }
        clicked.clear();
        // The fragment must not touch any of these fields after unbind, since every one is null
        // from here on.
        target.mCustomerInsightRv = null;
        target.mBookRecordBar = null;
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mFilterLl = null;
        target.mSwipe = null;
        target.mRecordHeadIv = null;
        target.mRecordCusName = null;
        target.mRecordCusTel = null;
        target.mRecordCallCusBtn = null;
        target.mRecordShopLl = null;
        target.mRecordShopTv = null;
        target.mRecordShopIv = null;
        target.mRecordHandlerLl = null;
        target.mRecordHandlerTv = null;
        target.mRecordHandlerIv = null;
        target.mRecordDateLl = null;
        target.mRecordDateTv = null;
        target.mRecordDateIv = null;
    }
}
