/*
 * Fills one item_mar_recharge_onging_layout row for each RechargeLsBean in an ongoing recharge
 * campaign: shop, status, rule sentence, start time and three totals. The three total slots reuse
 * generically named view ids, relabelled here as 赠送金额, 充值金额 and 充值笔数.
 */
package com.landanex.aimi.module.marketing.adapter.recharge_polite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.recharge.RechargeLsBean;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @desc   充值营销--进行中
 */
public class MarRechargeInnerAdapter extends BaseQuickAdapter<RechargeLsBean, BaseViewHolder> {

    public MarRechargeInnerAdapter(List<RechargeLsBean> data) {
        super(R.layout.item_mar_recharge_onging_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeLsBean bean, int position) {
        // The order count goes through Global.subZeroAndDot like the amounts. ll_share_order is
        // set visible on every bind, so this row shows its third stat block whatever visibility
        // the layout or an earlier row left on it.
        holder
                .setText(R.id.item_title_tv, bean.getShop_name())
                .setText(R.id.item_status_tv, bean.getStatus_title())
                .setText(R.id.item_des_tv, bean.getTitle()+" 充值"+Global.subZeroAndDot(bean.getV_rech())+",赠送"+Global.subZeroAndDot(bean.getV_give()))
                .setText(R.id.item_time_tv, "开始时间："+bean.getTime_from())
                .setText(R.id.tv_order_total_title, "赠送金额")
                .setText(R.id.tv_order_total, Global.subZeroAndDot(bean.getTotal_money_give()))
                .setText(R.id.tv_share_order_title, "充值金额")
                .setText(R.id.tv_share_order, Global.subZeroAndDot(bean.getTotal_money()))
                .setVisible(R.id.ll_share_order, true)
                .setText(R.id.tv_share_money_title, "充值笔数")
                .setText(R.id.tv_share_money, Global.subZeroAndDot(bean.getNum_od()));
    }
}
