/*
 * Connects the view fields of ReportStockGoodsFlowListFragment to views looked up by id in its
 * layout, and releases them in unbind. mAdapter is not bound here; initAdapter creates it instead.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStockGoodsFlowListFragment_ViewBinding implements Unbinder {
    private ReportStockGoodsFlowListFragment target;

    /**
     * findRequiredViewAsType fails if an id is missing from the layout or has another type, so
     * fragment_stock_goods_flow_list must contain all six ids.
     */
    public ReportStockGoodsFlowListFragment_ViewBinding(ReportStockGoodsFlowListFragment target, View source) {
        this.target = target;

        target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_stock, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_goods_stock, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    /**
     * Clearing target first makes a second call throw. After this call, the swipe layout and
     * recycler fields are null.
     */
    @Override
    public void unbind() {
        ReportStockGoodsFlowListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.returnTv = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvInfo = null;
    }
}
