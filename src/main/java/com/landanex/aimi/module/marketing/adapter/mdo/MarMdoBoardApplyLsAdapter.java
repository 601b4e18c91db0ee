/*
 * Binds each recharge-and-take event entry into the board apply row layout, filling the customer
 * name, description, status and time text from the item.
 */
package com.landanex.aimi.module.marketing.adapter.mdo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;

import java.util.List;

public class MarMdoBoardApplyLsAdapter extends BaseQuickAdapter<MdoRechargeAndTakeEntity.DataBean.EventLsBean, BaseViewHolder> {
    public MarMdoBoardApplyLsAdapter(List<MdoRechargeAndTakeEntity.DataBean.EventLsBean> listBeans) {
        super(R.layout.item_mdo_board_apply_layout, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MdoRechargeAndTakeEntity.DataBean.EventLsBean item, int position) {
        // The order number text is still written, but setVisible(false) in this adapter library
        // makes the view invisible rather than gone, so the row keeps the same height without
        // showing the number.
        helper.setText(R.id.item_name_tv, item.getCustomer_name()).setVisible(R.id.item_no_tv, false)
                .setText(R.id.item_no_tv, "单号：" + item.getNo()).setText(R.id.item_des_tv, item.getSt1_txt())
                .setText(R.id.item_status_tv, item.getStatus_txt()).setText(R.id.item_time_tv, item.getAtime_txt());
    }
}
