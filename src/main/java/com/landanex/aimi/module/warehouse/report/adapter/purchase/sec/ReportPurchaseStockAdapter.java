/*
 * Binds the rows of the purchase stock report to a three-column layout showing store name,
 * quantity and amount. The row bound at position 0 is drawn in bold, and every other row is drawn
 * in normal weight.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.sec.ReportPurchaseSecStockEntity;

import java.util.List;

public class ReportPurchaseStockAdapter extends BaseQuickAdapter<ReportPurchaseSecStockEntity.DataBean, BaseViewHolder> {
    public ReportPurchaseStockAdapter(List<ReportPurchaseSecStockEntity.DataBean> list) {
        super(R.layout.item_report_purchase_sec_page_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseSecStockEntity.DataBean item, int position) {
        TextView itemStockNameTv = helper.getView(R.id.item_stock_name_tv);
        TextView itemStockNumTv = helper.getView(R.id.item_stock_num_tv);
        TextView itemStockMoneyTv = helper.getView(R.id.item_stock_money_tv);
        // Both branches set a typeface because holders are recycled: a view that once showed
        // position 0 would otherwise keep bold text when reused for a later row.
        if (position > 0) {
            itemStockNameTv.setTypeface(null, Typeface.NORMAL);
            itemStockNumTv.setTypeface(null, Typeface.NORMAL);
            itemStockMoneyTv.setTypeface(null, Typeface.NORMAL);
        } else {
            itemStockNameTv.setTypeface(null, Typeface.BOLD);
            itemStockNumTv.setTypeface(null, Typeface.BOLD);
            itemStockMoneyTv.setTypeface(null, Typeface.BOLD);
        }
        // The quantity and amount values go to setText without any formatting, after the typeface
        // has been chosen.
        helper.setText(R.id.item_stock_name_tv, item.getStore_name()).setText(R.id.item_stock_num_tv, item.getQty_min()).setText(R.id.item_stock_money_tv, item.getAmount());
    }
}
