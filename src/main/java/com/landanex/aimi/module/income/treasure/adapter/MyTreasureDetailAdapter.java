/*
 * Fills one list row for each VouchersBillLsBean, putting its uid_name, txt and atime_txt values
 * and a signed money amount into four text views.
 */
package com.landanex.aimi.module.income.treasure.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.VouchersBillLsBean;

import java.util.List;

public class MyTreasureDetailAdapter extends BaseQuickAdapter<VouchersBillLsBean,BaseViewHolder> {
    public MyTreasureDetailAdapter(List<VouchersBillLsBean> data) {
        super(R.layout.item_my_treasure_detail_layout, data);
    }

    /**
     * The sign comes only from in_out: "1" gives a plus and any other value, null included, gives
     * a minus, so money "5" with in_out "1" shows "+5" and with "0" shows "-5".
     */
    @Override
    protected void convert(BaseViewHolder helper, VouchersBillLsBean item, int position) {
        helper.setText(R.id.detail_num_tv,item.getUid_name())
                .setText(R.id.detail_remark_tv,item.getTxt())
                .setText(R.id.detail_date_tv,item.getAtime_txt())
                .setText(R.id.detail_money_tv,TextUtils.equals(item.getIn_out(),"1") ? "+"+item.getMoney() : "-"+item.getMoney());
    }
}
