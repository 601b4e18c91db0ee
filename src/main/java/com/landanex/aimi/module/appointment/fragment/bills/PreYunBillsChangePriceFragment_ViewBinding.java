/*
 * Binds the text views of PreYunBillsChangePriceFragment by id and routes taps on the cancel
 * button, the sure button and the amount row to onClickViewed. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind clears every bound field and listener and may be
 * called only once.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreYunBillsChangePriceFragment_ViewBinding implements Unbinder {

    private PreYunBillsChangePriceFragment target;
    /**
     * Held only so unbind can remove the click listeners from these views.
     */
    private View cancelUpdateBtnView;
    private View sureUpdateBtnView;
    private View updateAmountLlView;

    public PreYunBillsChangePriceFragment_ViewBinding(final PreYunBillsChangePriceFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.mOrderAmountTv = Utils.findRequiredViewAsType(source, R.id.order_amount_tv, "field 'mOrderAmountTv'", TextView.class);
        target.mOriginAmountTv = Utils.findRequiredViewAsType(source, R.id.origin_amount_tv, "field 'mOriginAmountTv'", TextView.class);
        target.mUpdateAfterAmountTv = Utils.findRequiredViewAsType(source, R.id.update_after_amount_tv, "field 'mUpdateAfterAmountTv'", TextView.class);
        View view;
        // The lookup throws if the id is missing; the quoted text names the field and the click
        // method for that error.
        view = Utils.findRequiredView(source, R.id.cancel_update_btn, "field 'mCancelUpdateBtn' and method 'onClickViewed'");
        target.mCancelUpdateBtn = Utils.castView(view, R.id.cancel_update_btn, "field 'mCancelUpdateBtn'", TextView.class);
        cancelUpdateBtnView = view;
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap does not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_update_btn, "field 'mSureUpdateBtn' and method 'onClickViewed'");
        target.mSureUpdateBtn = Utils.castView(view, R.id.sure_update_btn, "field 'mSureUpdateBtn'", TextView.class);
        sureUpdateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
        target.mDiscountAmountEt = Utils.findRequiredViewAsType(source, R.id.discount_amount_et, "field 'mDiscountAmountEt'", TextView.class);
        // The amount row has no field in the fragment; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.update_amount_ll, "method 'onClickViewed'");
        updateAmountLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewed(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreYunBillsChangePriceFragment target = this.target;
        // Clearing target first makes any second unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.mOrderAmountTv = null;
        target.mOriginAmountTv = null;
        target.mUpdateAfterAmountTv = null;
        target.mCancelUpdateBtn = null;
        target.mSureUpdateBtn = null;
        target.mDiscountAmountEt = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after it
        // is unbound.
        cancelUpdateBtnView.setOnClickListener(null);
        cancelUpdateBtnView = null;
        sureUpdateBtnView.setOnClickListener(null);
        sureUpdateBtnView = null;
        updateAmountLlView.setOnClickListener(null);
        updateAmountLlView = null;
    }
}
