/*
 * Binds one purchase-report stock row per list item, writing store name, getQty_min and getAmount
 * into three text views of one item layout. The row at position 0 is drawn in bold and every later
 * row in normal weight, so the first entry stands apart from the rest.
 */
package com.landanex.aimi.module.report.adapter.purchase.sec;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.sec.ReportPurchaseSecStockEntity;

import java.util.List;

public class ReportPurchaseStockAdapter extends BaseQuickAdapter<ReportPurchaseSecStockEntity.DataBean, BaseViewHolder> {

    public ReportPurchaseStockAdapter(List<ReportPurchaseSecStockEntity.DataBean> data) {
        super(R.layout.item_report_purchase_sec_page_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ReportPurchaseSecStockEntity.DataBean item,int layoutPosition) {
        TextView putName = viewHolder.getView(R.id.item_stock_name_tv);
        TextView putNum = viewHolder.getView(R.id.item_stock_num_tv);
        TextView putMoney = viewHolder.getView(R.id.item_stock_money_tv);

        // Both branches set the style because item views are recycled: without the NORMAL branch,
        // a view first bound at position 0 would stay bold when reused for a later row.
        if (layoutPosition > 0){
            putName.setTypeface(null, Typeface.NORMAL);
            putNum.setTypeface(null, Typeface.NORMAL);
            putMoney.setTypeface(null, Typeface.NORMAL);
        }else {
            putName.setTypeface(null, Typeface.BOLD);
            putNum.setTypeface(null, Typeface.BOLD);
            putMoney.setTypeface(null, Typeface.BOLD);
        }

        viewHolder.setText(R.id.item_stock_name_tv, item.getStore_name())
                .setText(R.id.item_stock_num_tv, item.getQty_min())
                .setText(R.id.item_stock_money_tv, item.getAmount());
    }
}
