/*
 * Binds seckill activity records, using the adapter_marketing_second_kill_activity_record_list
 * item layout. T is generic, but each item is cast to SecondKillActivityInfoResEntity.EvpLsBean.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;

import java.util.List;

/**
 * 营销-秒杀 记录列表的adapter
 */
public class MarketingSecondKillActivityRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public MarketingSecondKillActivityRecordAdapter(List<T> data) {
        super(R.layout.adapter_marketing_second_kill_activity_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Any other item type throws ClassCastException.
        SecondKillActivityInfoResEntity.EvpLsBean t = (SecondKillActivityInfoResEntity.EvpLsBean) item;
        // The four totals are total orders, purchase amount, remaining orders and orders awaiting
        // payment, each shown after its label.
        helper.setText(R.id.tv_title, t.getTitle())
                .setText(R.id.tv_status, t.getStatus_tit())
                .setText(R.id.tv_time, "抢购时间 " + t.getCc_time_txt())
                .setText(R.id.tv_total1, "订单量 " + t.getOd_num_total())
                .setText(R.id.tv_total2, "购买金额 " + t.getAmount_tatol())
                .setText(R.id.tv_total3, "剩余订单 " + t.getOd_num_sy())
                .setText(R.id.tv_total4, "待付款订单 " + t.getOd_num_dfk());
    }
}
