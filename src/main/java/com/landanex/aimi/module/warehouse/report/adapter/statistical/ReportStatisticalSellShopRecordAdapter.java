/*
 * Renders one sale record row per ReportDataLsEntity: customer name, company and time, then price,
 * profit, quantity and amount, each figure with a fixed label prefix.
 */
package com.landanex.aimi.module.warehouse.report.adapter.statistical;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportDataLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

//统计-商品销售记录
public class ReportStatisticalSellShopRecordAdapter extends BaseQuickAdapter<ReportDataLsEntity, BaseViewHolder> {

    public ReportStatisticalSellShopRecordAdapter(@Nullable List<ReportDataLsEntity> data) {
        super(R.layout.item_sell_shop_record_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @Nullable ReportDataLsEntity item, int i) {

        // The price is normalised once, so the same string drives both the visibility check and
        // the label text.
        String priceStr = CommonUtils.setEmptyStr(item.getPrice());
        // The price line's visibility depends on the normalised string, while its text is set
        // either way. Quantity comes from getNumber_min, and amount comes from getAmount.
        helper.setText(R.id.sell_shop_user_tv, CommonUtils.setEmptyStr(item.getCustomer_name()))
                .setText(R.id.sell_shop_name_tv, CommonUtils.setEmptyStr(item.getCompany()))
                .setText(R.id.sell_shop_date_tv, CommonUtils.setEmptyStr(item.getEtime()))
                .setVisible(R.id.sell_shop_price_tv,!TextUtils.isEmpty(priceStr))
                .setText(R.id.sell_shop_price_tv, "单价 " + priceStr)
                .setText(R.id.sell_shop_profit_tv, "毛利 " + CommonUtils.setEmptyStr(item.getProfit()))
                .setText(R.id.sell_shop_counts_tv, "数量 " + CommonUtils.setEmptyStr(item.getNumber_min()))
                .setText(R.id.sell_shop_money_tv, "金额 " + CommonUtils.setEmptyStr(item.getAmount()));
    }
}
