/*
 * Binds the refund activity's annotated fields to views in its layout and sends clicks to its
 * onViewClicked handler. The one-argument constructor uses the window's decor view as the root for
 * the lookup. Each view is found by id as a required view, cast to the field's type and assigned,
 * and the four clickable views get a DebouncingOnClickListener that forwards to
 * target.onViewClicked. Those four views are kept so that unbind can detach their listeners and
 * null the activity's fields; a second unbind throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocInfoRefundActivity_ViewBinding implements Unbinder {
    private SaleDocInfoRefundActivity target;

    /**
     * References to the four clicked views, kept only so unbind can remove their listeners.
     */
    private View view7f0912cb;
    private View view7f090b04;
    private View view7f0910eb;
    private View view7f090b31;

    public SaleDocInfoRefundActivity_ViewBinding(SaleDocInfoRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleDocInfoRefundActivity_ViewBinding(final SaleDocInfoRefundActivity target, View source) {
        this.target = target;

        View view;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvAmountNotpay = Utils.findRequiredViewAsType(source, R.id.tvAmountNotpay, "field 'tvAmountNotpay'", TextView.class);
        target.etAmountReceive = Utils.findRequiredViewAsType(source, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
        target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
        // tv_remarks is both a bound field and a click target, so it is found once as a plain
        // view, then cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks' and method 'onViewClicked'");
        target.tv_remarks = Utils.castView(view, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
        view7f0912cb = view;
        // ButterKnife's debouncing listener drops a tap that arrives while a previous one is still
        // being handled, so a double tap on commit does not post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // returnTv, tv_commit and rlPayType are click targets only and have no matching field in
        // the activity.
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
        view = Utils.findRequiredView(source, R.id.rlPayType, "method 'onViewClicked'");
        view7f090b31 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleDocInfoRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated unbind hit the exception
        // above.
        this.target = null;

        target.tv_name = null;
        target.tvAmountNotpay = null;
        target.etAmountReceive = null;
        target.tvPayName = null;
        target.tv_remarks = null;

        // Removing the listeners stops these views from holding a reference to the activity after
        // unbinding.
        view7f0912cb.setOnClickListener(null);
        view7f0912cb = null;
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
        view7f090b31.setOnClickListener(null);
        view7f090b31 = null;
    }
}
