/*
 * Connects SaleGoodsGoodsInfoSelectSpecSecActivity's fields and return button to views in a
 * layout. The two-argument constructor looks up mRv, tv_title and returnTv in source, failing if
 * any is absent, and routes debounced returnTv clicks to onViewClicked. The one-argument form
 * searches the activity's decor view. unbind undoes all of it, once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectSpecSecActivity_ViewBinding implements Unbinder {
    private SaleGoodsGoodsInfoSelectSpecSecActivity target;

    /**
     * Holds returnTv so unbind can remove its click listener.
     */
    private View view2131299076;

    public SaleGoodsGoodsInfoSelectSpecSecActivity_ViewBinding(SaleGoodsGoodsInfoSelectSpecSecActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsGoodsInfoSelectSpecSecActivity_ViewBinding(final SaleGoodsGoodsInfoSelectSpecSecActivity target,
                                                               View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view2131299076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsGoodsInfoSelectSpecSecActivity target = this.target;
        // A second unbind call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRv = null;
        target.tv_title = null;

        view2131299076.setOnClickListener(null);
        view2131299076 = null;
    }
}
