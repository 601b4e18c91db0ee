/*
 * Fills one row of the wallet detail list. The row shows the order number or a placeholder, the
 * qcode title, the remark, the time, and the raw money value with a sign chosen by ch.
 */
package com.landanex.aimi.module.income.wallet.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;

import java.util.List;

/**
 * @Describe: 数据ls适配器
 */
public class MyWalletDetailAdapter extends BaseQuickAdapter<VouchersBillLsBean, BaseViewHolder> {

    /**
     * When ch is 1 the amount gets a "+", and any other value gives "-". Unlike
     * IncomeAkSaleDetailAdapter, the money string is shown without reformatting.
     */
    private int ch;

    public MyWalletDetailAdapter(List<VouchersBillLsBean> data, int ch) {
        super(R.layout.item_my_wallet_detail_layout, data);
        this.ch = ch;
    }

    @Override
    protected void convert(BaseViewHolder helper, VouchersBillLsBean beanCl, int position) {
        // TextUtils.isEmpty covers both null and "" order numbers, so both show the placeholder
        // text.
        helper.setText(R.id.detail_num_tv, TextUtils.isEmpty(beanCl.getOdno())?"单号："+ "无" : "单号：" + beanCl.getOdno())
                .setText(R.id.detail_type_tv, beanCl.getQcode_title())
                .setText(R.id.detail_remark_tv, "备注：" + beanCl.getTxt())
                .setText(R.id.detail_date_tv, beanCl.getAtime_txt())
                .setText(R.id.detail_money_tv, ch == 1 ? "+" + beanCl.getMoney() : "-" + beanCl.getMoney());
    }
}
