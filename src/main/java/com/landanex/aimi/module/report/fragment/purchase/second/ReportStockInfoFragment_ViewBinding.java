/*
 * ButterKnife binding for the warehouse info fragment. It looks up seven TextViews by id and
 * assigns them to the fragment's fields. unbind nulls them all. No listeners are installed, so
 * unbind has nothing to detach. A second unbind throws.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStockInfoFragment_ViewBinding implements Unbinder {
    private ReportStockInfoFragment target;

    public ReportStockInfoFragment_ViewBinding(ReportStockInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing from the layout or has the wrong
        // type; the string names the field in that message.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
        target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
        target.tvStockMoney = Utils.findRequiredViewAsType(source, R.id.tv_stock_money, "field 'tvStockMoney'", TextView.class);
        target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportStockInfoFragment target = this.target;
        // A repeated unbind fails here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.tvStockName = null;
        target.tvStockNum = null;
        target.tvStockMoney = null;
        target.tvHandler = null;
        target.tvAddress = null;
        target.tvRemark = null;
    }
}
