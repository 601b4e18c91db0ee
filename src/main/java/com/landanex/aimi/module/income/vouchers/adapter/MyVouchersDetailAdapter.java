/*
 * Fills each row of the voucher bill list from a VouchersBillLsBean with the customer name,
 * description, date and a signed amount. setVouchersCh switches how the description reads and
 * redraws every row.
 */
package com.landanex.aimi.module.income.vouchers.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;

import java.util.List;

public class MyVouchersDetailAdapter extends BaseQuickAdapter<VouchersBillLsBean, BaseViewHolder> {
    /**
     * Description mode: 2 shows txt as is, and any other value, including the default 0, prefixes
     * it with "通过 ".
     */
    private int mCh;//1/2

    public MyVouchersDetailAdapter(@Nullable List<VouchersBillLsBean> data) {
        super(R.layout.item_my_vouchers_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VouchersBillLsBean item, int position) {
        // The amount gets "+" only when in_out equals "1" and "-" otherwise, null included; e.g.
        // money 5 with in_out "2" shows -5.
        helper.setText(R.id.vouchers_cus_tv, item.getUid_name())
                .setText(R.id.vouchers_des_tv, mCh == 2 ? item.getTxt() : ("通过 " + item.getTxt()))
                .setText(R.id.vouchers_date_tv, item.getAtime_txt())
                .setText(R.id.vouchers_money_tv, TextUtils.equals(item.getIn_out(), "1") ? ("+" + item.getMoney()) : ("-" + item.getMoney()));
    }

    public void setVouchersCh(int ch) {
        mCh = ch;
        // notifyDataSetChanged is needed because mCh only takes effect when convert runs again for
        // each row.
        notifyDataSetChanged();
    }
}
