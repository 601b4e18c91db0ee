/*
 * Binds a flat list of bill entries into the same row layout as the sectioned ledger adapter,
 * filling in the name, amount, description, status and time.
 */
package com.landanex.aimi.module.marketing.adapter.help_vouchers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.treasure.MarTreasureLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 *流水列表
 */
public class MarHelpVouchersLsAdapter extends BaseQuickAdapter<MarTreasureLsEntity.BillLsBean, BaseViewHolder> {
    public MarHelpVouchersLsAdapter(List<MarTreasureLsEntity.BillLsBean> data) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarTreasureLsEntity.BillLsBean item, int position) {
        // Unlike the sectioned ledger, no + or - prefix is added here: the amount is shown as
        // Global.subZeroAndDot returns it, and the description comes from txt2.
        helper.setText(R.id.item_name_tv, item.getCu_name())
                .setText(R.id.item_value_tv, Global.subZeroAndDot(item.getMoney()))
                .setText(R.id.item_des_tv, item.getTxt2())
                .setText(R.id.item_status_tv, item.getAct_txt())
                .setText(R.id.item_time_tv, item.getAtime_txt())
        ;
    }
}
