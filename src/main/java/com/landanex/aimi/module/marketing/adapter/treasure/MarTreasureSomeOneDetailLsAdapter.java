/*
 * Drives a sectioned list of treasure detail entries whose headers also show period totals on the
 * right. The from value, set in the constructor, picks the totals: 1 gives two (in and out) and
 * any other value gives three (in, out and give). Item rows are built the same way as in the plain
 * detail adapter, with a description and a signed amount.
 */
package com.landanex.aimi.module.marketing.adapter.treasure;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.treasure.TreasureCountBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarTreasureSomeOneDetailLsAdapter extends BaseSectionQuickAdapter<TreasureDetailLsSectionEntity, BaseViewHolder> {
    /**
     * This stays 0 when the one-argument constructor is used, so those headers use the three-total
     * format.
     */
    private int from;

    public MarTreasureSomeOneDetailLsAdapter(List<TreasureDetailLsSectionEntity> data) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father_contain_right, data);
    }

    public MarTreasureSomeOneDetailLsAdapter(List<TreasureDetailLsSectionEntity> data,int from) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father_contain_right, data);
        this.from =from;
    }


    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, TreasureDetailLsSectionEntity item) {
        // A null count bean leaves right empty, so the header shows only its time label.
        TreasureCountBean countBean = item.getCountBean();
        String right = "";
        if (countBean != null) {
            // Empty or null totals fall back to "0"; for example, in "12", out empty and give "3"
            // with from 2 show 12, 0 and 3 after their labels.
            String money_in = TextUtils.isEmpty(countBean.getMoney_in()) ? "0" : countBean.getMoney_in();
            String money_out = TextUtils.isEmpty(countBean.getMoney_out()) ? "0" : countBean.getMoney_out();
            String money_give = TextUtils.isEmpty(countBean.getMoney_give()) ? "0" : countBean.getMoney_give();
            // from == 1 leaves out the give total even when it has a value.
            if (from==1){
                right = "获得量"+ money_in + " 消耗量" + money_out;
            }else {
                right = "获得额"+ money_in + " 消耗额" + money_out+ " 转移额" + money_give;

            }
        }

        // tv_right is set on every bind, so a recycled header never keeps the totals of another
        // section.
        baseViewHolder.setText(R.id.tv_time_flow, item.header)
                .setText(R.id.tv_right, right);
    }


    @Override
    protected void convert(BaseViewHolder helper, TreasureDetailLsSectionEntity item, int position) {
        TreasureDetailLsInnerBean treasureDetailLsInnerBean = item.t;
        String desc = "";
        if (!TextUtils.isEmpty(treasureDetailLsInnerBean.getUname_cp())) {
            desc = treasureDetailLsInnerBean.getUname_cp() + " " + treasureDetailLsInnerBean.getTxt();
        } else {
            desc = treasureDetailLsInnerBean.getTxt();
        }
        String sign = "";
        // Same sign rule as the plain detail adapter: only an in/out value that converts to 1 gets
        // "+".
        if (Global.str2IntSubZeroAndDot(treasureDetailLsInnerBean.getIn_out())==1){
            sign ="+";
        }else {
            sign ="-";
        }

        helper.setText(R.id.item_name_tv, treasureDetailLsInnerBean.getCu_name())
                .setText(R.id.item_value_tv, (sign+ Global.subZeroAndDot(treasureDetailLsInnerBean.getMoney())))
                .setText(R.id.item_des_tv, desc)
                .setText(R.id.item_status_tv, treasureDetailLsInnerBean.getScode_txt())
                .setText(R.id.item_time_tv, treasureDetailLsInnerBean.getAtime_txt());
    }


}
