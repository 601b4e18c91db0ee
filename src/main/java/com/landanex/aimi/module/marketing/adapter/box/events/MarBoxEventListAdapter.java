/*
 * Binds one row of the box activity management list from an event bean: title, status, shop and
 * group, day and time, and three counts behind labels fixed in code.
 */
package com.landanex.aimi.module.marketing.adapter.box.events;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityListResEntity;

import java.util.List;

/**
 * Description:密盒活动管理列表
 */
public class MarBoxEventListAdapter extends BaseQuickAdapter<SecondKillActivityListResEntity.EventLsBean, BaseViewHolder> {

    /**
     * Shares its row layout with the second-kill activity list.
     */
    public MarBoxEventListAdapter(List<SecondKillActivityListResEntity.EventLsBean> adapterList) {
        super(R.layout.adapter_marketing_second_kill_activity_list, adapterList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SecondKillActivityListResEntity.EventLsBean item, int position) {
        // Values are joined without formatting. Java string concatenation turns a null field into
        // the text "null", and the shop and group names are separated by a single space.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_status, item.getStatus_tit())
                .setText(R.id.tv_shop_club, item.getSp_name() + " " + item.getGroup_name())
                .setText(R.id.tv_time, item.getDay_title() + " " + item.getTimeck_txt())
                .setText(R.id.tv_total1, "起始蜜盒 " + item.getNum_mh_int())
                .setText(R.id.tv_total2, "抢购场次 " + item.getMs_num())
                .setText(R.id.tv_total3, "订单总量 " + item.getOd_num());
    }
}
