/*
 * Binds five views of SaleCustomerGatheringActivity to its fields. It attaches a
 * DebouncingOnClickListener that forwards to onViewClicked on four views: tv_pay, tv_remarks,
 * returnTv and tv_commit. tv_pay and tv_remarks are both fields and click targets, so each is
 * found once with findRequiredView and then cast with castView. Each clickable view is also kept
 * in its own field so that unbind can remove its listener. unbind clears the target, the five
 * fields and the four listeners, and throws if it is called a second time.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerGatheringActivity_ViewBinding implements Unbinder {

    private SaleCustomerGatheringActivity target;

    /**
     * This and the next three fields hold the clickable views only so that unbind can detach their
     * listeners.
     */
    private View view7f091244;

    private View view7f0912cb;

    private View view7f090b04;

    private View view7f0910eb;

    public SaleCustomerGatheringActivity_ViewBinding(SaleCustomerGatheringActivity target) {
        // Uses the decor view as the search root, which requires the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public SaleCustomerGatheringActivity_ViewBinding(final SaleCustomerGatheringActivity target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
        // The error text names both the field and the method, because this one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
        target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
        view7f091244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks' and method 'onViewClicked'");
        target.tv_remarks = Utils.castView(view, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
        view7f0912cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // returnTv and tv_commit have no field in the activity; only their clicks are routed.
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleCustomerGatheringActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_company = null;
        target.et_money = null;
        target.tv_pay = null;
        target.tv_remarks = null;

        // Each listener is removed before its reference is dropped, so no view keeps calling into
        // the released activity.
        view7f091244.setOnClickListener(null);
        view7f091244 = null;
        view7f0912cb.setOnClickListener(null);
        view7f0912cb = null;
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
