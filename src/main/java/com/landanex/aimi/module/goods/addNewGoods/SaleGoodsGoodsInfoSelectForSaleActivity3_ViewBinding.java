/*
 * Wires SaleGoodsGoodsInfoSelectForSaleActivity3 to its layout. It looks up the three checkmark
 * TextViews and assigns them to the activity's fields, then gives the return, not-on-sale, cloud,
 * app and commit views a debounced click listener that forwards each click to onViewClicked. The
 * clickable views are kept so that unbind can detach their listeners and clear every reference,
 * after which this binding cannot be used again.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectForSaleActivity3_ViewBinding implements Unbinder {
    private SaleGoodsGoodsInfoSelectForSaleActivity3 target;

    private View view7f090b04;
    private View view7f090c02;
    private View view7f090b6b;
    private View view7f090b4a;
    private View view7f0910eb;

    public SaleGoodsGoodsInfoSelectForSaleActivity3_ViewBinding(SaleGoodsGoodsInfoSelectForSaleActivity3 target) {
        // Uses the window's decor view as the search root, so it must run after setContentView;
        // otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsGoodsInfoSelectForSaleActivity3_ViewBinding(final SaleGoodsGoodsInfoSelectForSaleActivity3 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted text names the field in that error.
        target.tv_not_check = Utils.findRequiredViewAsType(source, R.id.tv_not_check, "field 'tv_not_check'", TextView.class);
        target.tv_app_check = Utils.findRequiredViewAsType(source, R.id.tv_app_check, "field 'tv_app_check'", TextView.class);
        target.tv_cloud_check = Utils.findRequiredViewAsType(source, R.id.tv_cloud_check, "field 'tv_cloud_check'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f090b04 = view;
        // DebouncingOnClickListener drops a second tap that lands before the re-enable posted by
        // the first tap has run, so a quick double tap on a row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_not_sale, "method 'onViewClicked'");
        view7f090c02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_cloud_sale, "method 'onViewClicked'");
        view7f090b6b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_app_sale, "method 'onViewClicked'");
        view7f090b4a = view;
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
        SaleGoodsGoodsInfoSelectForSaleActivity3 target = this.target;
        // target doubles as the bound flag: a second unbind throws instead of touching fields that
        // are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_not_check = null;
        target.tv_app_check = null;
        target.tv_cloud_check = null;

        // Each listener is removed before its view reference is dropped, so no click can call back
        // into the activity after unbind.
        view7f090b04.setOnClickListener(null);
        view7f090b04 = null;
        view7f090c02.setOnClickListener(null);
        view7f090c02 = null;
        view7f090b6b.setOnClickListener(null);
        view7f090b6b = null;
        view7f090b4a.setOnClickListener(null);
        view7f090b4a = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
