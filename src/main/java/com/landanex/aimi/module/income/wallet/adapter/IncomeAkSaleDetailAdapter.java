/*
 * Fills one row of the sale detail list from a VouchersBillLsBean. The row shows the customer
 * name, text and time, plus the money amount formatted by Global.subZeroAndDot and given a sign
 * chosen by ch.
 */
package com.landanex.aimi.module.income.wallet.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class IncomeAkSaleDetailAdapter extends BaseQuickAdapter<VouchersBillLsBean, BaseViewHolder> {

    /**
     * Only 1 gives a "+" sign. Every other value, including 0, gives "-".
     */
    private int ch; //ch 0扣  1加

    public IncomeAkSaleDetailAdapter(List<VouchersBillLsBean> data, int ch) {
        super(R.layout.adapter_income_ak_sale_detail_inner_ls, data);
        this.ch = ch;
    }

    @Override
    protected void convert(BaseViewHolder helper, VouchersBillLsBean item, int position) {
        // The sign is chosen for the whole adapter from ch, not per item.
        helper.setText(R.id.tv_name_phone, item.getCu_name())
                .setText(R.id.tv_txt, item.getTxt())
                .setText(R.id.tv_time,item.getAtime_txt())
                .setText(R.id.tv_money, ch == 1 ? "+" + Global.subZeroAndDot(item.getMoney()) : "-" + Global.subZeroAndDot(item.getMoney()));
    }


}
