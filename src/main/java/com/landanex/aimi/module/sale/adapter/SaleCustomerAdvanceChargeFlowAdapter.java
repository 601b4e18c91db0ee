/*
 * Shows a customer's advance-charge flow as a sectioned list, where header rows show a time string
 * and child rows show note, operator name and a coloured amount from
 * Custom_rece_lsResEntity.DataBean.
 */
package com.landanex.aimi.module.sale.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_rece_lsResEntity;
import com.landanex.aimi.business.bean.response.custom.CustomerInfoAdvanceChargeFlowSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @describe describe 预收款流水
 */
public class SaleCustomerAdvanceChargeFlowAdapter extends BaseSectionQuickAdapter<CustomerInfoAdvanceChargeFlowSectionEntity, BaseViewHolder> {

    public SaleCustomerAdvanceChargeFlowAdapter(List data) {
        // The first layout is used for child rows and the second for section headers.
        super(R.layout.item_customer_flow_section_child, R.layout.item_customer_flow_section_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CustomerInfoAdvanceChargeFlowSectionEntity item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }



    @Override
    protected void convert(BaseViewHolder helper, CustomerInfoAdvanceChargeFlowSectionEntity item, int position) {
        // Each text view is hidden when its source string is empty. The amount text is not set
        // directly; it goes through Global.subZeroAndDot and is then handed with the view to
        // CommonUtils.setMoneyColor.
        Custom_rece_lsResEntity.DataBean data_item = item.t;
        helper.setVisible(R.id.tv_txt_flow, data_item.getTxt().isEmpty() ? false : true);
        helper.setText(R.id.tv_txt_flow, data_item.getTxt());
        helper.setVisible(R.id.tv_name_flow, data_item.getUid_name().isEmpty() ? false : true);
        helper.setText(R.id.tv_name_flow, data_item.getUid_name());
        helper.setVisible(R.id.tv_amount_flow, data_item.getMoney().isEmpty() ? false : true);
        TextView tv_amount = (TextView) helper.getView(R.id.tv_amount_flow);
        CommonUtils.setMoneyColor(mContext, tv_amount, Global.subZeroAndDot(data_item.getMoney()));
    }
}
