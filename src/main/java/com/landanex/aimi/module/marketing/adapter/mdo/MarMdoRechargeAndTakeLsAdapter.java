/*
 * Binds recharge and take-cash event entries into a row showing the customer name, the formatted
 * amount, the payment title, the status and the time.
 */
package com.landanex.aimi.module.marketing.adapter.mdo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.mdo.MdoRechargeAndTakeEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarMdoRechargeAndTakeLsAdapter extends BaseQuickAdapter<MdoRechargeAndTakeEntity.DataBean.EventLsBean, BaseViewHolder> {
    public MarMdoRechargeAndTakeLsAdapter(List<MdoRechargeAndTakeEntity.DataBean.EventLsBean> listBeans) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, MdoRechargeAndTakeEntity.DataBean.EventLsBean item, int position) {
        // The amount goes through Global.subZeroAndDot before display. The order-number view
        // receives "单号：" plus the number but is set invisible, so it keeps its space without
        // showing.
        helper.setText(R.id.item_name_tv, item.getCustomer_name()).setText(R.id.item_value_tv, Global.subZeroAndDot(item.getMoney()))
                .setVisible(R.id.order_num_tv,false).setText(R.id.order_num_tv, "单号：" + item.getNo())
                .setText(R.id.item_des_tv, item.getPaytitle2()).setText(R.id.item_status_tv, item.getStatus_txt())
                .setText(R.id.item_time_tv, item.getAtime_txt());
    }
}
