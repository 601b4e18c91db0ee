/*
 * Binds the appointment records of a service into the sell-shop record layout. Each row shows the
 * appointment number and booking time, plus labelled amount, cost, count and duration figures.
 * Every figure passes through Global.subZeroAndDot.
 */
package com.landanex.aimi.module.report.adapter.statistical;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @描述：报表统计-服务
 */
public class ReportStatisticalPreInnerRecordAdapter extends BaseQuickAdapter<ReportLsEntity, BaseViewHolder> {

    public ReportStatisticalPreInnerRecordAdapter(List<ReportLsEntity> datas) {
        super(R.layout.item_sell_shop_record_layout, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportLsEntity item, int position) {
        // The amount is converted once so that the same text decides both whether the price view
        // is visible and what it shows.
        String tx = Global.subZeroAndDot(item.getAmount());
        helper.setText(R.id.sell_shop_user_tv, "预约号：" + CommonUtils.setEmptyStr(item.getNo()))
                .setText(R.id.sell_shop_date_tv, CommonUtils.setEmptyStr(item.getBook_time_txt()))
                .setVisible(R.id.sell_shop_price_tv, !TextUtils.isEmpty(tx))
                .setText(R.id.sell_shop_price_tv, "金额 " + tx)
                .setText(R.id.sell_shop_profit_tv, "成本 " + Global.subZeroAndDot(item.getCost()))
                .setText(R.id.sell_shop_counts_tv, "次数 " + Global.subZeroAndDot(item.getNumber()))
                .setText(R.id.sell_shop_money_tv, "时长 " + Global.subZeroAndDot(item.getTlong()));

    }
}
