/*
 * Connects the exchange-points screen's views to its fields, including tvSign, and routes four
 * clickable views to onViewClicked(). Every field is found by id under the given root and cast to
 * its declared type. The four clickable views are kept in fields so unbind() can remove their
 * listeners. unbind() then clears the target's view fields and its own. It may run only once.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleCustomerExchangeIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and unbind() checks for that null to reject a repeat call.
     */
    private SaleCustomerExchangeIntegralActivity target;

    private View view7f0912d5;
    private View view7f09135b;
    private View view7f090c5f;
    private View view7f090c8f;

    public SaleCustomerExchangeIntegralActivity_ViewBinding(SaleCustomerExchangeIntegralActivity target) {
        // The decor view is searched, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SaleCustomerExchangeIntegralActivity_ViewBinding(
            final SaleCustomerExchangeIntegralActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the text names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view7f0912d5 = view;
        // The debounced listener hands the clicked view to onViewClicked(), which then switches on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvUsable = Utils.findRequiredViewAsType(source, R.id.tv_usable, "field 'tvUsable'", TextView.class);
        // tvSign is bound like the other plain fields, with no listener, since the screen's text
        // watcher drives its visibility.
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.edtExchange = Utils.findRequiredViewAsType(source, R.id.edt_exchange, "field 'edtExchange'", FormattedEditText.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", FormattedEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f09135b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_shop and rl_type are click-only. Only this binding keeps their views, so unbind() can
        // clear their listeners.
        view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
        view7f090c5f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
        view7f090c8f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleCustomerExchangeIntegralActivity target = this.target;
        // A repeated unbind() fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's hold on the views.
        target.tvReturn = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvUsable = null;
        target.tvSign = null;
        target.edtExchange = null;
        target.tvShop = null;
        target.tvType = null;
        target.edtRemark = null;
        target.tvSure = null;

        // Detaching the listeners removes the views' references back to the activity through the
        // anonymous classes.
        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
        view7f09135b.setOnClickListener(null);
        view7f09135b = null;
        view7f090c5f.setOnClickListener(null);
        view7f090c5f = null;
        view7f090c8f.setOnClickListener(null);
        view7f090c8f = null;
    }
}
