/*
 * Connects the price screen to its layout. rlv_notlink is looked up as a RecyclerView, and the
 * back and commit views get debouncing listeners that call onViewClicked. The two views are kept
 * so that unbind can remove their listeners and drop every reference; unbinding twice throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPriceNotLinkActivity3_ViewBinding implements Unbinder {
    private SaleGoodsInfoSelectPriceNotLinkActivity3 target;

    private View view7f0905a4;
    private View view7f090934;

    public SaleGoodsInfoSelectPriceNotLinkActivity3_ViewBinding(SaleGoodsInfoSelectPriceNotLinkActivity3 target) {
        // Binds against the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsInfoSelectPriceNotLinkActivity3_ViewBinding(final SaleGoodsInfoSelectPriceNotLinkActivity3 target, View source) {
        this.target = target;

        View view;
        // A required lookup, so the layout must contain rlv_notlink as a RecyclerView.
        target.rlv_notlink = Utils.findRequiredViewAsType(source, R.id.rlv_notlink, "field 'rlv_notlink'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsInfoSelectPriceNotLinkActivity3 target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_notlink = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
    }
}
