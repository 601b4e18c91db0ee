/*
 * Binds each seckill event entry of an activity list response to one list row, filling seven text
 * views straight from the entry's getters.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityListResEntity;

import java.util.List;

public class MarSecKillGroupEventAdapter extends BaseQuickAdapter<SecondKillActivityListResEntity.EventLsBean,BaseViewHolder> {
    public MarSecKillGroupEventAdapter(List<SecondKillActivityListResEntity.EventLsBean> data) {
        super(R.layout.item_sec_kill_group_event_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondKillActivityListResEntity.EventLsBean item, int position) {
        // Shop and time lines each join two fields with two spaces, and the three count rows put a
        // fixed caption before the raw value. For example, a getOd_num of 8 shows "订单总量 8".
        helper.setText(R.id.item_title_tv,item.getTitle())
                .setText(R.id.item_status_tv,item.getStatus_tit())
                .setText(R.id.item_shop_tv,item.getGroup_name()+"  "+item.getSp_name())
                .setText(R.id.item_time_tv,item.getDay_title()+"  "+item.getCc_title())
                .setText(R.id.item_order_counts_tv,"起始商品 "+item.getNum_gd_int())
                .setText(R.id.item_order_amount_tv,"抢购场次 "+item.getMs_num())
                .setText(R.id.item_left_counts_tv,"订单总量 "+item.getOd_num())
        ;
    }
}
