/*
 * List adapter for purchase bill rows, where each row fills four text views of
 * item_report_purchase_bills_layout from a ReportCountLsEntity.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.first;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * 进货账单Adapter
 */
public class TheReportPurchaseBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder>{

    /**
     * Chooses the date text: 1 means getTimestr, and any other value, including the default 0,
     * means getTime.
     */
    private int mShowType;

    public TheReportPurchaseBillsAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_report_purchase_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getAmount())
                .setText(R.id.item_sales_bills_counts_tv, item.getNum_od())
                .setText(R.id.item_sales_goods_counts_tv, item.getNumber())
        ;
    }

    /**
     * Rebinds every visible row, so changing the show type from 0 to 1 switches each date text
     * from getTime to getTimestr.
     */
    public void setShowType(int showType) {
        mShowType = showType;
        notifyDataSetChanged();
    }
}
