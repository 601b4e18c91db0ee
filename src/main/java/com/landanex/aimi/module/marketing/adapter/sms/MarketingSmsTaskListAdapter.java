/*
 * Generic adapter for the SMS task list. It casts every item to
 * SmsTaskListResEntity.SmsTaskEntity, so lists of any other type fail when a row is bound. Each
 * row shows the template title, the task id prefixed with 任务编号, the time, the shop text, the
 * status and the total message count followed by 条.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sms.SmsTaskListResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 营销-短信群发-短信任务
 */

public class MarketingSmsTaskListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public MarketingSmsTaskListAdapter(List<T> list) {
        super(R.layout.adapter_sms_taks_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The cast is unchecked, so a mismatched item throws a ClassCastException for that row at
        // bind time.
        SmsTaskListResEntity.SmsTaskEntity smsTaskListResEntity = (SmsTaskListResEntity.SmsTaskEntity) item;

        // Every field except the total goes through setEmptyStr. The total is concatenated
        // directly, so a total of 120 is shown as 120条.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(smsTaskListResEntity.getTpltitle()))
                .setText(R.id.tv_number, "任务编号 " + CommonUtils.setEmptyStr(smsTaskListResEntity.getId()))
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(smsTaskListResEntity.getAtime_txt()))
                .setText(R.id.tv_shop, CommonUtils.setEmptyStr(smsTaskListResEntity.getUname_cp()))
                .setText(R.id.tv_status, CommonUtils.setEmptyStr(smsTaskListResEntity.getStatus_txt()))
                .setText(R.id.tv_count, smsTaskListResEntity.getTotal() + "条");
    }
}
