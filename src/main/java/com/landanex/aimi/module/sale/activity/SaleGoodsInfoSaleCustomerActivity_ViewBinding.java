/*
 * Wires SaleGoodsInfoSaleCustomerActivity to its layout by finding each annotated view by id under
 * a root view and storing it in the matching field. A click on returnTv is forwarded to
 * onViewClicked. A missing view, or one of the wrong type, makes the lookup throw an exception
 * that names the field. unbind undoes everything: it nulls the fields and detaches the click
 * listener, and it may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSaleCustomerActivity_ViewBinding implements Unbinder {
    private SaleGoodsInfoSaleCustomerActivity target;

    /**
     * Kept only so unbind can detach the click listener afterwards.
     */
    private View viewReturnTv;

    @UiThread
    public SaleGoodsInfoSaleCustomerActivity_ViewBinding(SaleGoodsInfoSaleCustomerActivity target) {
        // Uses the activity window's decor view as the root, so every id in the whole window can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleGoodsInfoSaleCustomerActivity_ViewBinding(final SaleGoodsInfoSaleCustomerActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        viewReturnTv = view;
        // The debouncing listener filters out rapid repeated clicks, so a double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleGoodsInfoSaleCustomerActivity target = this.target;
        // Clearing target first turns a second unbind call into this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvName = null;
        target.iv_head = null;
        target.tvDes = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewReturnTv.setOnClickListener(null);
        viewReturnTv = null;
    }
}
