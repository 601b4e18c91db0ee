/*
 * ButterKnife binding for the stock detail fragment. The constructor finds each required view by
 * id, casts it and assigns it to the fragment's fields. It also gives the return button a
 * debounced click listener that calls onViewClicked. unbind clears the fields and removes that
 * listener, and a second unbind throws.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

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

    /**
     * Keeps the return button so unbind can detach its click listener after the fragment's field
     * has been cleared.
     */
    private View view7f0912d5;

    public ReportStockGoodsStockDetailFragment_ViewBinding(final ReportStockGoodsStockDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tv_return' and method 'onViewClicked'");
        target.tv_return = Utils.castView(view, R.id.tv_return, "field 'tv_return'", TextView.class);
        view7f0912d5 = view;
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
        // Clearing target first makes a repeated unbind fail here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_return = null;
        target.ivHead = null;
        target.tvGoodsName = null;
        target.tvGoodsInfo = null;
        target.tvStockName = null;
        target.tvStockTotal = null;
        target.rvStock = null;

        view7f0912d5.setOnClickListener(null);
        view7f0912d5 = null;
    }
}
