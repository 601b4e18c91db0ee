/*
 * Connects the exchange-shop activity to its layout: it looks up the return text view and the list
 * by id, stores them in the activity's fields, and sends clicks on the return view to
 * onViewClicked; unbind undoes all of it.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerExchangeShopActivity_ViewBinding implements Unbinder {
    private SaleCustomerExchangeShopActivity target;

    /**
     * Kept so unbind can remove the click listener from the return view.
     */
    private View view2131301077;

    public SaleCustomerExchangeShopActivity_ViewBinding(SaleCustomerExchangeShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleCustomerExchangeShopActivity_ViewBinding(final SaleCustomerExchangeShopActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found under source; the text names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        view2131301077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SaleCustomerExchangeShopActivity target = this.target;
        // A second unbind fails here, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        view2131301077.setOnClickListener(null);
        view2131301077 = null;
    }
}
