/*
 * Binds the activity's views: the constructor looks up the tab layout, pager, commit button and
 * title by id and stores them in the activity's fields. It also gives tvCommit and returnTv
 * debounced click listeners that both route to onViewClicked. unbind reverses all of this once.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;

/**
 * <pre>
 *     desc   : 销售-商品-商品编辑-商品详情
 * </pre>
 */
public class SaleGoodsEditMoreGoodsDetailActivity_ViewBinding implements Unbinder {
    private SaleGoodsEditMoreGoodsDetailActivity target;

    private View view7f0908ab;
    private View view7f0905a4;

    public SaleGoodsEditMoreGoodsDetailActivity_ViewBinding(SaleGoodsEditMoreGoodsDetailActivity target) {
        // Uses the window's decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsEditMoreGoodsDetailActivity_ViewBinding(final SaleGoodsEditMoreGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
        // The view is kept so unbind can detach its listener later.
        view7f0908ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_product_top_title = Utils.findRequiredViewAsType(source, R.id.tv_product_top_title, "field 'tv_product_top_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
        view7f0905a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsEditMoreGoodsDetailActivity target = this.target;
        // A second unbind call throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTb = null;
        target.mVp = null;
        target.tvCommit = null;
        target.tv_product_top_title = null;

        // Removing the listeners drops the views' references to the activity.
        view7f0908ab.setOnClickListener(null);
        view7f0908ab = null;
        view7f0905a4.setOnClickListener(null);
        view7f0905a4 = null;
    }
}
