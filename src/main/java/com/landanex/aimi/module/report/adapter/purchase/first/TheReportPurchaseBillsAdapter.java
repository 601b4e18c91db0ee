package com.landanex.aimi.module.report.adapter.purchase.first;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * 报表 - 采购 - 采购汇总 - 各日单据
 */
public class TheReportPurchaseBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * Defaults to 0, so the date column shows getTime until setShowType(1) is called.
     */
    private int mShowType;

    public TheReportPurchaseBillsAdapter(@Nullable List<ReportCountLsEntity> data) {
        super(R.layout.item_report_purchase_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // Values are set as returned by the entity, with no number formatting, unlike the
        // appointment bills adapter that shares these view ids.
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getAmount())
                .setText(R.id.item_sales_bills_counts_tv, item.getNum_od())
                .setText(R.id.item_sales_goods_counts_tv, item.getNumber());
    }

    /**
     * @param showType 1:时间段；0:按天
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        // Rebinds every row so the chosen date field is shown.
        notifyDataSetChanged();
    }
}
