/*
 * Connects ReportStockGoodsStockDetailFragment to its layout. The constructor finds each view by
 * id, checks its type and stores it on the fragment. It also sends return-button clicks to
 * onViewClicked, and unbind reverses each of these steps.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStockGoodsStockDetailFragment_ViewBinding implements Unbinder {
    private ReportStockGoodsStockDetailFragment target;

    private View tvReturnView;

    public ReportStockGoodsStockDetailFragment_ViewBinding(final ReportStockGoodsStockDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
        target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
        // Kept so unbind can still detach the click listener after the fragment's own field has
        // been nulled.
        tvReturnView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
        target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
        target.tvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_stocks_des, "field 'tvStockTotal'", TextView.class);
        target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock_detail, "field 'rvStock'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReportStockGoodsStockDetailFragment target = this.target;
        // A second unbind fails fast; target is cleared right after this check so the guard trips
        // on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_return = null;
        target.ivHead = null;
        target.tvGoodsName = null;
        target.tvGoodsInfo = null;
        target.tvStockName = null;
        target.tvStockTotal = null;
        target.rvStock = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
