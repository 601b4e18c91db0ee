/*
 * Binds the brand screen's views: puts the required RecyclerView into mRv and routes clicks on
 * returnTv and tv_commit to onViewClicked through debouncing listeners. unbind undoes this once,
 * clearing mRv and both click listeners.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectBrandsActivity_ViewBinding implements Unbinder {
    private SaleEditGoodsInfoSelectBrandsActivity target;

    private View view7f0905a4;
    private View view7f090934;

    @UiThread
    public SaleEditGoodsInfoSelectBrandsActivity_ViewBinding(SaleEditGoodsInfoSelectBrandsActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleEditGoodsInfoSelectBrandsActivity_ViewBinding(final SaleEditGoodsInfoSelectBrandsActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at bind time if the id is missing, and names the field or method
        // in its message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        // Kept so that unbind can remove this listener.
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090934 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SaleEditGoodsInfoSelectBrandsActivity target = this.target;
        // A second unbind throws instead of touching fields that were already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f090934.setOnClickListener(null);
        view7f090934 = null;
    }
}
