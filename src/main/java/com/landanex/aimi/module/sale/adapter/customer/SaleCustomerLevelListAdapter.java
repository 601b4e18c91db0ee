/*
 * Shows customer levels as a sectioned list: header rows carry a group title, child rows a level
 * name. The level whose is_ck flag is "1" is drawn in blue with a check icon, marking the current
 * selection.
 */
package com.landanex.aimi.module.sale.adapter.customer;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.CustomerLevelResEntity;
import com.landanex.aimi.business.bean.response.custom.SaleCustomerLevelSectionEntity;

import java.util.List;

public class SaleCustomerLevelListAdapter extends BaseSectionQuickAdapter<SaleCustomerLevelSectionEntity, BaseViewHolder> {
    public SaleCustomerLevelListAdapter(List<SaleCustomerLevelSectionEntity> data) {
        // The base section adapter takes the child layout first and the header layout second.
        super(R.layout.adapter_sale_customer_level_child, R.layout.adapter_sale_customer_level_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SaleCustomerLevelSectionEntity item) {
        // Header entities carry only the header string; their t field is not read here.
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleCustomerLevelSectionEntity item, int position) {
        // Child entities carry their grade bean in t; it is used without a null check.
        CustomerLevelResEntity.GradeLsBean grade = item.t;
        // The is_ck test runs twice, once for the color and once for the check icon, so both
        // always agree.
        helper.setText(R.id.tv_name, grade.getTitle())
                .setTextColor(R.id.tv_name, TextUtils.equals(grade.getIs_ck(), "1") ? mContext.getResources().getColor(R.color.blue_3388ff) : mContext.getResources().getColor(R.color.black_333333))
                .setVisible(R.id.iv_select, TextUtils.equals(grade.getIs_ck(), "1"));
    }
}
