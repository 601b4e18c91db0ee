/*
 * Wires the tag picker's views. The constructor finds the rv list and stores it in mRv. It also
 * attaches debounced click listeners to returnTv and tv_commit, which both call onViewClicked.
 * unbind reverses all of this exactly once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 选择标签
 */
public class SaleGoodsGoodsInfoSelectTagActivity3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectTagActivity3 target;

    /**
     * The clicked views are kept so unbind can remove their listeners.
     */
    private View returnTvView;
    private View tvCommitView;

    public SaleGoodsGoodsInfoSelectTagActivity3_ViewBinding(com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectTagActivity3 target) {
        // Searches from the window's decor view, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsGoodsInfoSelectTagActivity3_ViewBinding(final com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectTagActivity3 target, View source) {
        this.target = target;

        View view;
        // Throws, naming mRv in the message, if the layout has no rv view of the right type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        // The debouncing listener drops taps that come too close together, so a double tap on
        // commit does not call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectTagActivity3 target = this.target;
        // Calling unbind a second time fails here instead of touching views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Removing the listeners lets go of the anonymous classes that hold the activity.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
