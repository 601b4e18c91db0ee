/*
 * Binds bill entries from a treasure list response to the same item layout the detail adapters
 * use, one row per bill, with name, amount, secondary text, status text and time text.
 */
package com.landanex.aimi.module.marketing.adapter.treasure;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarTreasureLsAdapter extends BaseQuickAdapter<MarTreasureLsEntity.BillLsBean, BaseViewHolder> {


    public MarTreasureLsAdapter(List<MarTreasureLsEntity.BillLsBean> data) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarTreasureLsEntity.BillLsBean item, int position) {
        // Unlike the detail adapters, the amount gets no sign and the description comes from
        // getTxt2 with no counterpart name.
        helper.setText(R.id.item_name_tv, item.getCu_name())
                .setText(R.id.item_value_tv, Global.subZeroAndDot(item.getMoney()))
                .setText(R.id.item_des_tv, item.getTxt2())
                .setText(R.id.item_status_tv, item.getScode_txt())
                .setText(R.id.item_time_tv, item.getAtime_txt());
    }


}
