/*
 * Binds each sales-record entry to one row of the sales flow list: customer name, company and time
 * are shown as they are, while average price, gross profit, quantity and amount each get a Chinese
 * label in front.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportDataLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 进销存 - 报表 - 统计 - 销售单 - 销售流水
 */
public class ReportStatisticalSellShopRecordAdapter extends BaseQuickAdapter<ReportDataLsEntity, BaseViewHolder> {
    public ReportStatisticalSellShopRecordAdapter(List<ReportDataLsEntity> datas) {
        super(R.layout.item_sell_shop_record_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportDataLsEntity item, int position) {
        // Price is computed once and reused so the visibility check and the shown text read the
        // same value; an empty price hides the price view, though its labelled text is still set.
        String price = CommonUtils.setEmptyStr(item.getPrice());

        helper.setText(R.id.sell_shop_user_tv, CommonUtils.setEmptyStr(item.getCustomer_name()))//客户姓名
                .setText(R.id.sell_shop_name_tv, CommonUtils.setEmptyStr(item.getCompany()))//公司
                .setText(R.id.sell_shop_date_tv, CommonUtils.setEmptyStr(item.getEtime()))//时间
                .setVisible(R.id.sell_shop_price_tv, !TextUtils.isEmpty(price))
                .setText(R.id.sell_shop_price_tv, "均价 " + price)//均价
                .setText(R.id.sell_shop_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))//毛利
                .setText(R.id.sell_shop_counts_tv, "数量 " + CommonUtils.setEmptyStr(item.getNumber_min()))//数量
                .setText(R.id.sell_shop_money_tv, "金额 " + CommonUtils.setEmptyStr(item.getAmount()));//金额
    }
}
