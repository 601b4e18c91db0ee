/*
 * Connects the activity's views to its fields and click handler after the layout is inflated.
 * unbind undoes every step and may be called only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds mRv and routes clicks on returnTv and tv_commit to onViewClicked.
 */
public class SaleGoodsGoodsInfoSelectPriceNoActivity_ViewBinding implements Unbinder {
    private SaleGoodsGoodsInfoSelectPriceNoActivity target;

    private View view7f0905a4;

    private View view7f0910eb;

    public SaleGoodsGoodsInfoSelectPriceNoActivity_ViewBinding(SaleGoodsGoodsInfoSelectPriceNoActivity target) {
        // Uses the window's decor view as the root, so it only finds the views after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsGoodsInfoSelectPriceNoActivity_ViewBinding(final SaleGoodsGoodsInfoSelectPriceNoActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the id is missing from the layout, naming the field or
        // method in the message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        // The debouncing listener lets only one click through at a time, so a rapid double tap on
        // commit does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsGoodsInfoSelectPriceNoActivity target = this.target;
        // A second unbind fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Detaching the listeners drops the views' references to the activity.
        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
