/*
 * Sectioned list of voucher exchange records. Header rows show the section's header text as a time
 * label. Item rows show the bill's time string, description and signed amount. Following the
 * constructor's argument order, items use item_my_vouchers_of_exchange_detail_layout and headers
 * use item_customer_flow_section_father.
 */
package com.landanex.aimi.module.income.vouchers.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsSection;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class MyVouchersOfExchangeAdapter  extends BaseSectionQuickAdapter<VouchersBillLsSection, BaseViewHolder> {


    public MyVouchersOfExchangeAdapter(@Nullable List<VouchersBillLsSection> data) {
        super(R.layout.item_my_vouchers_of_exchange_detail_layout, R.layout.item_customer_flow_section_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, VouchersBillLsSection item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, VouchersBillLsSection item, int position) {
        // Item rows carry their bill in the section's t field, while header rows are routed to
        // convertHead instead of here.
        VouchersBillLsBean vouchersBillLsBean = item.t;
        // Time and text pass through CommonUtils.setEmptyStr. The amount gets "+" only when in_out
        // is "1" and "-" for anything else.
        helper.setText(R.id.vouchers_date_tv, CommonUtils.setEmptyStr(vouchersBillLsBean.getTime_str()))
                .setText(R.id.vouchers_des_tv, CommonUtils.setEmptyStr(vouchersBillLsBean.getTxt()))
                .setText(R.id.vouchers_money_tv, TextUtils.equals(vouchersBillLsBean.getIn_out(), "1") ? ("+" + vouchersBillLsBean.getMoney()) : ("-" + vouchersBillLsBean.getMoney()));
    }

}
