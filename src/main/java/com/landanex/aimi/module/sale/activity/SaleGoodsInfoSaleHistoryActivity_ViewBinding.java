/*
 * Wires SaleGoodsInfoSaleHistoryActivity to its layout by finding each annotated view by id under
 * a root view and assigning it to the activity's field. It also sends returnTv clicks to
 * onViewClicked. A view that is missing or of the wrong type makes the lookup throw an exception
 * that names the field. unbind nulls those fields and removes the listener, and it can run only
 * once.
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

public class SaleGoodsInfoSaleHistoryActivity_ViewBinding implements Unbinder {
    private SaleGoodsInfoSaleHistoryActivity target;

    /**
     * Kept so unbind can remove the click listener later.
     */
    private View viewReturnTv;

    @UiThread
    public SaleGoodsInfoSaleHistoryActivity_ViewBinding(SaleGoodsInfoSaleHistoryActivity target) {
        // The window's decor view is the root, so every id in the window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleGoodsInfoSaleHistoryActivity_ViewBinding(final SaleGoodsInfoSaleHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        viewReturnTv = view;
        // Debouncing drops rapid repeat clicks, so one double tap cannot finish the activity
        // twice.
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
        SaleGoodsInfoSaleHistoryActivity target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tvName = null;
        target.iv_head = null;
        target.tvDes = null;

        // Detaching the listener releases the anonymous class's hold on the activity.
        viewReturnTv.setOnClickListener(null);
        viewReturnTv = null;
    }
}
