/*
 * Fills one row of item_mar_recharge_detail_layout for each MarRechargeDetailLsBean.
 * BaseQuickAdapter takes the layout and the list from the constructor and calls convert for each
 * row it binds. The row shows the order number, a fixed type label, a summary sentence, the time
 * and two amounts.
 */
package com.landanex.aimi.module.marketing.adapter.recharge_polite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @desc : 充值/有礼 详情
 */
public class MarRechargeDetailAdapter extends BaseQuickAdapter<MarRechargeDetailLsBean, BaseViewHolder> {

    public MarRechargeDetailAdapter(List<MarRechargeDetailLsBean> data) {
        super(R.layout.item_mar_recharge_detail_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarRechargeDetailLsBean bean, int position) {
        // The distribution and description views are set to empty text on every bind. The summary
        // sentence joins the raw money strings, so a null field prints as null. The gift and
        // amount views instead pass their values through Global.subZeroAndDot.
        holder
                .setText(R.id.tv_order, "单号：" + bean.getNo())
                .setText(R.id.tv_type, "充值")
                .setText(R.id.tv_distribution_type, "")
                .setText(R.id.tv_yunshop, bean.getShop_name()+" 充值"+bean.getMoney()+",赠送"+ bean.getMoney_give()+" "+bean.getPay_txt())
                .setText(R.id.tv_des, "")
                .setText(R.id.tv_time, bean.getAtime_tit())
                .setText(R.id.tv_give, "赠送+"+Global.subZeroAndDot(bean.getMoney_give()))
                .setText(R.id.tv_money, Global.subZeroAndDot(bean.getMoney()));
    }
}
