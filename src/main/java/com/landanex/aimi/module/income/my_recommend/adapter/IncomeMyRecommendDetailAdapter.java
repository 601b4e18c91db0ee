/*
 * Shows a sectioned list of invitees. Header rows put the section's header string into tv_time.
 * Item rows show the wrapped LsBean's name and phone, a join text, and its day string. The super
 * constructor takes the item layout first and the header layout second.
 */
package com.landanex.aimi.module.income.my_recommend.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendDetailResEntity;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendDetailSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 我的邀请--详情
 */
public class IncomeMyRecommendDetailAdapter extends BaseSectionQuickAdapter<IncomeMyRecommendDetailSectionEntity, BaseViewHolder> {

    public IncomeMyRecommendDetailAdapter(List<IncomeMyRecommendDetailSectionEntity> data) {
        super(R.layout.adapter_income_my_recommend_detail_child, R.layout.adapter_income_my_recommend_detail_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, IncomeMyRecommendDetailSectionEntity item) {
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeMyRecommendDetailSectionEntity item, int position) {
        // convert is called only for non-header rows, and for those item.t holds the invitee's
        // data.
        IncomeMyRecommendDetailResEntity.LsBean data = item.t;
        helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(data.getName())+" "+CommonUtils.setEmptyStr(data.getPhone()));
        // Uses the same name as the title line, wrapped in the "通过 …分享 加入" wording.
        helper.setText(R.id.tv_desc,"通过 "+CommonUtils.setEmptyStr(data.getName())+"分享 加入");
        helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(data.getDay_str()));
    }
}
