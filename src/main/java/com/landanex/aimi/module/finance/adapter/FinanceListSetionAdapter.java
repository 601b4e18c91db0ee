/*
 * Renders a sectioned money-flow list where header entries show a time label and child entries
 * show one flow record. BaseSectionQuickAdapter sends each FinanceLs_sectionEntity either to
 * convertHead, using the header layout and its header text, or to convert, using the child layout
 * and the FlowInfo_resEntity wrapped in t.
 */
package com.landanex.aimi.module.finance.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.finance.FinanceLs_sectionEntity;
import com.landanex.aimi.business.bean.response.finance.FlowInfo_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class FinanceListSetionAdapter extends BaseSectionQuickAdapter<FinanceLs_sectionEntity, BaseViewHolder> {

    public FinanceListSetionAdapter(List data) {
        super(R.layout.adapter_finance_flow_list_child, R.layout.adapter_common_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FinanceLs_sectionEntity item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanceLs_sectionEntity item, int position) {
        // Only child entries reach this method, so t holds the flow record here.
        FlowInfo_resEntity banentity = item.t;
        CommonUtils.setTextIsVisible((TextView) helper.getView(R.id.tv_name), banentity.getCu_name());
        CommonUtils.setTextIsVisible((TextView) helper.getView(R.id.tv_shop), banentity.getSp_name());
        // The money text goes through Global.subZeroAndDot first, and setMoneyColor then applies
        // it using the adapter's context.
        CommonUtils.setMoneyColor(mContext, (TextView) helper.getView(R.id.tv_money), Global.subZeroAndDot(banentity.getMoney()));
        CommonUtils.setTextIsVisible((TextView) helper.getView(R.id.tv_way), banentity.getPaytitle());
    }
}
