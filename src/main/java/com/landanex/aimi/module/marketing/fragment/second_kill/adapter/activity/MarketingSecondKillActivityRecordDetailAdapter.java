/*
 * Binds rows of one layout for two lists, purchase records and order lists. The from field, set in
 * the constructor, picks which name and status fields fill the row. Each item is cast to
 * SecondKillActivityDetailResEntity.LsBean.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityDetailResEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 营销-秒杀 抢购记录/订单列表的adapter
 */
public class MarketingSecondKillActivityRecordDetailAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Defaults to 0 when the one-argument constructor is used, and 0 takes the order-list branch
     * in convert.
     */
    private int from;  //1 抢购记录 2 订单列表

    public MarketingSecondKillActivityRecordDetailAdapter(List<T> data) {
        super(R.layout.adapter_marketing_second_kill_activity_record_detail_list, data);
    }

    public MarketingSecondKillActivityRecordDetailAdapter(List<T> data, int from) {
        super(R.layout.adapter_marketing_second_kill_activity_record_detail_list, data);
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        SecondKillActivityDetailResEntity.LsBean t = (SecondKillActivityDetailResEntity.LsBean) item;
        // Only from == 1 shows the buyer name (getU_name) and status_pay_title2. Any other value
        // shows getSell_name and getStatus_pay_title. The amount and time are filled the same way
        // in both branches.
        if (from == 1) {
            helper.setText(R.id.tv_title, t.getU_name())
                    .setText(R.id.tv_money, Global.subZeroAndDot(t.getAmount()))
                    .setText(R.id.tv_time, t.getAtime_txt())
                    .setText(R.id.tv_des, t.getStatus_pay_title2());
        } else {
            helper.setText(R.id.tv_title, t.getSell_name())
                    .setText(R.id.tv_money, Global.subZeroAndDot(t.getAmount()))
                    .setText(R.id.tv_time, t.getAtime_txt())
                    .setText(R.id.tv_des, t.getStatus_pay_title());
        }
    }
}
