/*
 * Connects the fragment's view fields and its click handler to views found under a root view, and
 * undoes this on unbind. The constructor looks up each required view by id, casting it for typed
 * fields. It attaches one debouncing listener per clickable id, each forwarding to onViewClicked.
 * unbind can run only once: it nulls target, every view field and the three listeners.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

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

public class PreCustomerDetailOrderReceivableFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null after unbind marks the bindings as cleared.
     */
    private PreCustomerDetailOrderReceivableFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View sendPayOrderBtnView;
    private View downToPhoneBtnView;
    private View rlReceView;

    public PreCustomerDetailOrderReceivableFragment_ViewBinding(final PreCustomerDetailOrderReceivableFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is missing or has another
        // type.
        target.tvRece = Utils.findRequiredViewAsType(source, R.id.tv_rece, "field 'tvRece'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.mCountAndMoneyTv = Utils.findRequiredViewAsType(source, R.id.count_and_money_tv, "field 'mCountAndMoneyTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.send_pay_order_btn, "field 'mSendPayOrderBtn' and method 'onViewClicked'");
        target.mSendPayOrderBtn = Utils.castView(view, R.id.send_pay_order_btn, "field 'mSendPayOrderBtn'", TextView.class);
        sendPayOrderBtnView = view;
        // The debouncing listener drops a click that comes right after another, so onViewClicked
        // does not fire twice for one tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_to_phone_btn, "field 'mDownToPhoneBtn' and method 'onViewClicked'");
        target.mDownToPhoneBtn = Utils.castView(view, R.id.down_to_phone_btn, "field 'mDownToPhoneBtn'", TextView.class);
        downToPhoneBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mCollectAndOperationLl = Utils.findRequiredViewAsType(source, R.id.collect_and_operation_ll, "field 'mCollectAndOperationLl'", LinearLayout.class);
        target.mReceIv = Utils.findRequiredViewAsType(source, R.id.rece_iv, "field 'mReceIv'", ImageView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mReceLl = Utils.findRequiredViewAsType(source, R.id.rece_ll, "field 'mReceLl'", LinearLayout.class);
        // rl_rece is bound only for clicks, with no field on the fragment.
        view = Utils.findRequiredView(source, R.id.rl_rece, "method 'onViewClicked'");
        rlReceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PreCustomerDetailOrderReceivableFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRece = null;
        target.rv = null;
        target.swipe = null;
        target.mCountAndMoneyTv = null;
        target.mSendPayOrderBtn = null;
        target.mDownToPhoneBtn = null;
        target.mCollectAndOperationLl = null;
        target.mReceIv = null;
        target.mTvTime = null;
        target.mReceLl = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        sendPayOrderBtnView.setOnClickListener(null);
        sendPayOrderBtnView = null;
        downToPhoneBtnView.setOnClickListener(null);
        downToPhoneBtnView = null;
        rlReceView.setOnClickListener(null);
        rlReceView = null;
    }
}
