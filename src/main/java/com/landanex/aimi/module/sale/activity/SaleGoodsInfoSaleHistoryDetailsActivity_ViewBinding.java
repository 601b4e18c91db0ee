/*
 * Connects SaleGoodsInfoSaleHistoryDetailsActivity to its layout by finding each annotated view by
 * id under a root view and storing it in the activity's fields. The back text view does double
 * duty: it is stored as tv_back and also gets a click listener that calls onViewClicked. A lookup
 * that fails, or a view of the wrong type, throws an exception naming the field. unbind clears the
 * fields and the listener, and it works only once.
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

public class SaleGoodsInfoSaleHistoryDetailsActivity_ViewBinding implements Unbinder {
    private SaleGoodsInfoSaleHistoryDetailsActivity target;

    /**
     * The back view is kept here so unbind can remove its listener after the field on the activity
     * is cleared.
     */
    private View viewBack;

    @UiThread
    public SaleGoodsInfoSaleHistoryDetailsActivity_ViewBinding(SaleGoodsInfoSaleHistoryDetailsActivity target) {
        // Looks views up in the window's decor view, so every id in the window is within reach.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleGoodsInfoSaleHistoryDetailsActivity_ViewBinding(final SaleGoodsInfoSaleHistoryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The back view is looked up once and used for both the tv_back field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tvSaleHistoryDetailsBack, "field 'tv_back' and method 'onViewClicked'");
        // castView checks that the view is a TextView before assigning it, and throws with the
        // field's name if it is not.
        target.tv_back = Utils.castView(view, R.id.tvSaleHistoryDetailsBack, "field 'tv_back'", TextView.class);
        viewBack = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.ivSaleHistoryDetailsHead, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tvSaleHistoryDetailsName, "field 'tv_name'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tvSaleHistoryDetailsDesc, "field 'tv_desc'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSaleHistoryDetailsInfo, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaleGoodsInfoSaleHistoryDetailsActivity target = this.target;
        // Clearing target on the first call makes any second call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_back = null;
        target.iv_head = null;
        target.tv_name = null;
        target.tv_desc = null;
        target.recyclerView = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
