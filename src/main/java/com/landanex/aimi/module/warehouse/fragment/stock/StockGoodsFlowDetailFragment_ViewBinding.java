/*
 * Binds the flow detail fragment's sixteen widgets by id into its fields and nulls them again on
 * unbind. No click listeners are set here.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockGoodsFlowDetailFragment_ViewBinding implements Unbinder {
    private StockGoodsFlowDetailFragment target;

    public StockGoodsFlowDetailFragment_ViewBinding(StockGoodsFlowDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the layout lacks the id or the widget has
        // the wrong type. So the layout must contain all sixteen ids, including rl_provider, which
        // the fragment only holds.
        target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
        target.tvOdno = Utils.findRequiredViewAsType(source, R.id.tv_odno, "field 'tvOdno'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tv_provider, "field 'tvProvider'", TextView.class);
        target.rlProvider = Utils.findRequiredViewAsType(source, R.id.rl_provider, "field 'rlProvider'", RelativeLayout.class);
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        target.rlBuy = Utils.findRequiredViewAsType(source, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StockGoodsFlowDetailFragment target = this.target;
        // Guards against a second unbind call, which throws instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a call during or after this point hits the guard
        // above.
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object lives on. Any
        // later use of them in the fragment, such as a late loadData, would throw
        // NullPointerException.
        target.returnTv = null;
        target.tvType = null;
        target.tvCount = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.tvHandler = null;
        target.tvOdno = null;
        target.tvRemark = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvInfo = null;
        target.tvProvider = null;
        target.rlProvider = null;
        target.tvBuy = null;
        target.tvBuyTitle = null;
        target.rlBuy = null;
    }
}
