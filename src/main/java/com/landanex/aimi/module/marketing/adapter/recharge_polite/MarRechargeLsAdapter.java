/*
 * Fills one adapter_mar_recharge_ls row for each FlashSaleInnerLsEntity in the recharge campaign
 * list. The entity's status picks the time label and whether the bottom block is visible. The
 * amounts and the order count are joined into one totals line.
 */
package com.landanex.aimi.module.marketing.adapter.recharge_polite;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * @desc   充值营销--列表
 */
public class MarRechargeLsAdapter extends BaseQuickAdapter<FlashSaleInnerLsEntity, BaseViewHolder> {

    public MarRechargeLsAdapter(List<FlashSaleInnerLsEntity> data) {
        super(R.layout.adapter_mar_recharge_ls, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FlashSaleInnerLsEntity entity, int position) {
        String timeTitle;
        // A status of exactly "1" labels the time as creation time; any other value, including
        // null, labels it as start time, because TextUtils.equals returns false when the status is
        // null.
        if (TextUtils.equals(entity.getStatus(), "1")) {
            timeTitle = "创建时间    ";
        } else {
            timeTitle = "开始时间    ";
        }
        // ll_bottom is hidden only when Global.str2IntSubZeroAndDot(status) equals 1. This is a
        // numeric check, unlike the string match above, so keep both checks in step when changing
        // how status is read.
        holder
                .setText(R.id.tv_yunshop, entity.getShop_name())
                .setText(R.id.tv_status, entity.getStatus_title())
                .setText(R.id.tv_rule, entity.getTitle() + "    充值" + Global.subZeroAndDot(entity.getV_rech()) + " , 赠送" + Global.subZeroAndDot(entity.getV_give()))
                .setText(R.id.tv_time, timeTitle + entity.getTime_from())
                .setText(R.id.tv_total, "赠送金额 "+Global.subZeroAndDot(entity.getTotal_money_give())+
                        "       充值金额 "+Global.subZeroAndDot(entity.getTotal_money())+
                        "      充值笔数 "+Global.subZeroAndDot(entity.getNum_od()))
                .setVisible(R.id.ll_bottom, Global.str2IntSubZeroAndDot(entity.getStatus()) != 1);
    }
}
