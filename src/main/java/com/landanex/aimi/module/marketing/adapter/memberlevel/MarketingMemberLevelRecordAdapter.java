/*
 * Shows member-level change records, one row per entry with the customer name, the change
 * description and its time text.
 */
package com.landanex.aimi.module.marketing.adapter.memberlevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.memberlevel.MemberLevelInfoResEntity;

import java.util.List;

public class MarketingMemberLevelRecordAdapter extends BaseQuickAdapter<MemberLevelInfoResEntity.LsBean, BaseViewHolder> {

    public MarketingMemberLevelRecordAdapter(List<MemberLevelInfoResEntity.LsBean> listBeans) {
        super(R.layout.adapter_member_level_record, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberLevelInfoResEntity.LsBean item, int position) {
        // No click listeners are registered here, so the rows only display data.
        helper.setText(R.id.tv_name, item.getCu_name())
                .setText(R.id.tv_des, item.getCh_tit())
                .setText(R.id.tv_time, item.getAtime_tit());
    }
}
