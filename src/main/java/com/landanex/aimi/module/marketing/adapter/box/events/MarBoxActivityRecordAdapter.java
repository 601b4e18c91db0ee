/*
 * Binds each activity-record row of the box list, reading one record bean per item and filling the
 * title, status, purchase-time line and four label-and-value statistics. The adapter is generic,
 * but convert requires every item to be that record bean.
 */
package com.landanex.aimi.module.marketing.adapter.box.events;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * Description:密盒活动记录列表
 */
public class MarBoxActivityRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Every row inflates the same record layout, and the given list becomes the adapter's data.
     */
    public MarBoxActivityRecordAdapter(List<T> adapterList) {
        super(R.layout.adapter_mar_box_activity_record_list, adapterList);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The cast is unchecked, so an item of another type throws ClassCastException here at bind
        // time.
        SecondKillActivityInfoResEntity.EvpLsBean ls = (SecondKillActivityInfoResEntity.EvpLsBean) item;
        // Each statistic line joins a label that comes from the bean with its value passed through
        // Global.subZeroAndDot, separated by one space. So the label wording follows the server
        // data.
        helper.setText(R.id.tv_title, ls.getTitle())
                .setText(R.id.tv_status, ls.getStatus_tit())
                .setText(R.id.tv_time, "抢购时间 " + ls.getCc_time_txt())
                .setText(R.id.tv_total1, ls.getNum_total_txt() + " " + Global.subZeroAndDot(ls.getOd_num_total()))//订单数
                .setText(R.id.tv_total2, ls.getAmount_tatol_txt() + " " + Global.subZeroAndDot(ls.getAmount_tatol()))//订单金额
                .setText(R.id.tv_total3, ls.getNum_dfk_txt() + " " + Global.subZeroAndDot(ls.getOd_num_dfk()))//待付款
                .setText(R.id.tv_total4, ls.getUse_qq_txt() + " " + Global.subZeroAndDot(ls.getUse_qq())); //抵扣Q全
    }
}
