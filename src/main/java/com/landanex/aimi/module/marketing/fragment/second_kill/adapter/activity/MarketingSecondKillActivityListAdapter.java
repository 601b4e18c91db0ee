/*
 * Binds one seckill activity row per EventLsBean, using the
 * adapter_marketing_second_kill_activity_list item layout.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityListResEntity;

import java.util.List;

/**
 * 营销-秒杀 活动列表adapter
 */
public class MarketingSecondKillActivityListAdapter extends BaseQuickAdapter<SecondKillActivityListResEntity.EventLsBean, BaseViewHolder> {

    public MarketingSecondKillActivityListAdapter(List<SecondKillActivityListResEntity.EventLsBean> data) {
        super(R.layout.adapter_marketing_second_kill_activity_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondKillActivityListResEntity.EventLsBean item, int position) {
        // Shop name and group name are joined by a space, as are the day title and the time text.
        // The three totals are starting goods, sale rounds and total orders, each shown after its
        // label.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_status, item.getStatus_tit())
                .setText(R.id.tv_shop_club, item.getSp_name() + " " + item.getGroup_name())
                .setText(R.id.tv_time, item.getDay_title() + " " + item.getTimeck_txt())
                .setText(R.id.tv_total1, "起始商品 " + item.getNum_gd_int())
                .setText(R.id.tv_total2, "抢购场次 " + item.getMs_num())
                .setText(R.id.tv_total3, "订单总量 " + item.getOd_num());
    }
}
