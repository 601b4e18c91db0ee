/*
 * Generic adapter for the execution rows of an SMS task's detail page. It casts every item to
 * SmsTaskDetailResEntity.SmsTaskDetailListEntity, so it works only with lists of that type. It
 * shows the name followed by " 客户公司", the time, the phone and the status text, each passed through
 * CommonUtils.setEmptyStr.
 */
package com.landanex.aimi.module.marketing.adapter.sms;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sms.SmsTaskDetailResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 营销-短信群发-短信任务详情-短信执行列表
 */

public class MarketingSmsTaskDetailListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public MarketingSmsTaskDetailListAdapter(List<T> list) {
        super(R.layout.adapter_sms_taks_detail_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The type parameter is not checked. An item of any other type fails here with a
        // ClassCastException when its row is bound.
        SmsTaskDetailResEntity.SmsTaskDetailListEntity smsTaskListResEntity = (SmsTaskDetailResEntity.SmsTaskDetailListEntity) item;

        // The " 客户公司" suffix is appended after setEmptyStr, so it appears even when the name is
        // missing.
        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(smsTaskListResEntity.getName()) + " 客户公司")
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(smsTaskListResEntity.getAtime_txt()))
                .setText(R.id.tv_phone, CommonUtils.setEmptyStr(smsTaskListResEntity.getCellphone()))
                .setText(R.id.tv_status, CommonUtils.setEmptyStr(smsTaskListResEntity.getStatus_txt()));
    }
}
