/*
 * Binds SMS recharge records to rows showing the order number with a 单号： prefix, the time text,
 * the message count as +N条短信, and the amount exactly as supplied.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sms.SmsRechargeRecordLsEntity;

import java.util.List;

/**
 * 营销-短信充值-短信充值管理记录
 */

public class MarSmsRechargeRecordAdapter extends BaseQuickAdapter<SmsRechargeRecordLsEntity, BaseViewHolder> {

    public MarSmsRechargeRecordAdapter(List<SmsRechargeRecordLsEntity> list) {
        super(R.layout.item_sms_recharge_record_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsRechargeRecordLsEntity item, int position) {

        // For example, a record with number 500 shows +500条短信. The amount field gets no unit or
        // sign added here.
        helper.setText(R.id.order_no_tv, "单号：" + item.getNo())
                .setText(R.id.order_time_tv, item.getAtime_txt())
                .setText(R.id.order_counts_tv, "+" + item.getNumber() + "条短信")
                .setText(R.id.order_money_tv, item.getAmount());
    }

}
