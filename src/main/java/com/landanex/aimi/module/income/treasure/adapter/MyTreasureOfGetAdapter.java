/*
 * Shows bills in a sectioned list, using one layout for header rows that carry a group label and
 * another for content rows that carry one bill. The caller supplies rows already grouped, as
 * MyTreasureDetailInnerGetLsFragment does.
 */
package com.landanex.aimi.module.income.treasure.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsSection;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MyTreasureOfGetAdapter extends BaseSectionQuickAdapter<VouchersBillLsSection, BaseViewHolder> {
    public MyTreasureOfGetAdapter(List<VouchersBillLsSection> data) {
        super(R.layout.item_my_vouchers_of_exchange_detail_layout, R.layout.item_customer_flow_section_father, data);
    }

    /**
     * Header rows only set their header string as the time label.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, VouchersBillLsSection item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    /**
     * Text fields pass through CommonUtils.setEmptyStr before display, and the amount gets a plus
     * sign only when in_out equals "1".
     */
    @Override
    protected void convert(BaseViewHolder helper, VouchersBillLsSection item, int position) {
        final VouchersBillLsBean bean = item.t;
        helper.setText(R.id.vouchers_date_tv, CommonUtils.setEmptyStr(bean.getTime_str()))
                .setText(R.id.vouchers_des_tv, CommonUtils.setEmptyStr(bean.getTxt()))
                .setText(R.id.vouchers_money_tv, TextUtils.equals(bean.getIn_out(), "1") ? "+" + bean.getMoney() : "-" + bean.getMoney());
    }
}
