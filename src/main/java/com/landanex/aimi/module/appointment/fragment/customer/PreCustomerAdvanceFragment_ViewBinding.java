/*
 * Connects PreCustomerAdvanceFragment's fields to the views of its layout and sends clicks on the
 * remarks, commit and payment-way views to its onViewClicked. The constructor must run on the
 * inflated root before the fragment touches any bound field, because initData and initListener
 * read tv_name, tv_company, rlPay and cbDeduct directly. unbind reverses this once, clearing the
 * fields and listeners.
 */
package com.landanex.aimi.module.appointment.fragment.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreCustomerAdvanceFragment_ViewBinding implements Unbinder {
    private PreCustomerAdvanceFragment target;

    /**
     * Held only so unbind can detach the click listeners set below.
     */
    private View tvRemarksView;
    private View tvCommitView;
    private View rlPayView;

    public PreCustomerAdvanceFragment_ViewBinding(final PreCustomerAdvanceFragment target, View source) {
        this.target=target;

        View view;
        target.tv_name=Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_company=Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.et_money=Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        target.tv_pay=Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        view= Utils.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks' and method 'onViewClicked'");
        target.tv_remarks=Utils.castView(view, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
        tvRemarksView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvReturn gets no listener here; the fragment wires it itself through initLeftTopMenuBtn.
        target.tvReturn=Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view= Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit=Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        tvCommitView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view= Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
        target.rlPay=Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
        rlPayView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cbDeduct is bound with no click listener; its check-change listener is added in the
        // fragment's initListener, which therefore depends on this binding.
        target.cbDeduct=Utils.findRequiredViewAsType(source, R.id.cb_deduct, "field 'cbDeduct'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PreCustomerAdvanceFragment target = this.target;
        // target is nulled on the first call, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_company = null;
        target.et_money = null;
        target.tv_pay = null;
        target.tv_remarks = null;
        target.tvReturn = null;
        target.tvCommit = null;
        target.rlPay = null;
        target.cbDeduct = null;

        // Detaching the listeners drops the anonymous classes' hold on the fragment along with the
        // view references kept here.
        tvRemarksView.setOnClickListener(null);
        tvRemarksView=null;
        tvCommitView.setOnClickListener(null);
        tvCommitView=null;
        rlPayView.setOnClickListener(null);
        rlPayView=null;
    }
}
