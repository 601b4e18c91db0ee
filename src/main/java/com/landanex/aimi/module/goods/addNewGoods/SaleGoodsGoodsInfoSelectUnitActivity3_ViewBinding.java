/*
 * Wires the unit picker's views. The constructor finds the rv list and stores it in mRv. It then
 * gives returnTv, tv_add, tv_commit and iv_add debounced click listeners that all call
 * onViewClicked, which tells the views apart by id. unbind removes those listeners and clears the
 * references exactly once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 选择单位
 */
public class SaleGoodsGoodsInfoSelectUnitActivity3_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectUnitActivity3 target;

    /**
     * All four clicked views are kept so unbind can remove their listeners.
     */
    private View returnTvView;
    private View tvAddView;
    private View tvCommitView;
    private View ivAddView;

    public SaleGoodsGoodsInfoSelectUnitActivity3_ViewBinding(com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectUnitActivity3 target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsGoodsInfoSelectUnitActivity3_ViewBinding(final com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectUnitActivity3 target, View source) {
        this.target = target;

        View view;
        // Fails with a message naming mRv if no rv view of type RecyclerView exists.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        returnTvView = view;
        // Debouncing drops taps that follow too closely, so one quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        tvAddView = view;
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
        // iv_add is wired like the others, but onViewClicked has no case for its id, so its taps
        // change nothing.
        view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        com.landanex.aimi.module.goods.addNewGoods.SaleGoodsGoodsInfoSelectUnitActivity3 target = this.target;
        // A second unbind throws here instead of calling methods on views that were already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        // Detaching each listener drops the anonymous classes that keep a reference to the
        // activity.
        returnTvView.setOnClickListener(null);
        returnTvView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
    }
}
