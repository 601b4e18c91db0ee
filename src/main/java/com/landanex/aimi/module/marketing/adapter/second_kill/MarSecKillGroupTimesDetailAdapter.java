/*
 * Lists seckill count history entries; each row shows the entry's code text, its time and a signed
 * count.
 */
package com.landanex.aimi.module.marketing.adapter.second_kill;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.seckill.GroupTimesDetailEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Description: 秒杀次数明细
 */
public class MarSecKillGroupTimesDetailAdapter extends BaseQuickAdapter<GroupTimesDetailEntity, BaseViewHolder> {
    public MarSecKillGroupTimesDetailAdapter(List<GroupTimesDetailEntity> data) {
        super(R.layout.adapter_sale_customer_integral_detail_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupTimesDetailEntity item, int position) {
        // An in_out of "1" puts a plus sign before times, so times 3 gives "+3". Any other in_out,
        // null included, gives "-3".
        helper.setText(R.id.tv_title, item.getScode_txt())
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(item.getAtime_txt()))
                .setText(R.id.tv_count, TextUtils.equals(item.getIn_out(), "1") ? "+" + item.getTimes() : "-" + item.getTimes());
    }
}
