/*
 * Connects SaleGoodsImgSpecUnitActivity to its layout. It stores the return title and the
 * RecyclerView in the activity's fields and routes clicks on tv_return and tv_sure to
 * onViewClicked through debouncing listeners, which ignore rapid repeated taps. unbind reverses
 * the wiring and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 图片规格单位
 */
public class SaleGoodsImgSpecUnitActivity_ViewBinding implements Unbinder {
    private SaleGoodsImgSpecUnitActivity target;

    private View tvReturnView;
    private View tvSureView;

    public SaleGoodsImgSpecUnitActivity_ViewBinding(SaleGoodsImgSpecUnitActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SaleGoodsImgSpecUnitActivity_ViewBinding(final SaleGoodsImgSpecUnitActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks tv_return, rv or tv_sure.
        View view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SaleGoodsImgSpecUnitActivity target = this.target;
        // Calling unbind twice throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.rv = null;

        // Removing the listeners and nulling the fields drops the views' references to the
        // activity.
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
