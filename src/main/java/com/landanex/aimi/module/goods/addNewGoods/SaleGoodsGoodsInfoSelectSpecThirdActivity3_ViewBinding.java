/*
 * Binds the third-level spec screen: it finds the RecyclerView and title TextView in a source view
 * and stores them in the activity's fields, and routes clicks on returnTv to onViewClicked. unbind
 * undoes this and can run only once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectSpecThirdActivity3_ViewBinding implements Unbinder {
    private SaleGoodsGoodsInfoSelectSpecThirdActivity3 target;

    private View returnTvView;

    public SaleGoodsGoodsInfoSelectSpecThirdActivity3_ViewBinding(SaleGoodsGoodsInfoSelectSpecThirdActivity3 target) {
        // With no source given, lookups run against the window's decor view, so the content view
        // has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsGoodsInfoSelectSpecThirdActivity3_ViewBinding(final SaleGoodsGoodsInfoSelectSpecThirdActivity3 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field name when the id is missing or has
        // another type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsGoodsInfoSelectSpecThirdActivity3 target = this.target;
        // target is nulled just below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.tv_title = null;

        returnTvView.setOnClickListener(null);
        returnTvView = null;
    }
}
