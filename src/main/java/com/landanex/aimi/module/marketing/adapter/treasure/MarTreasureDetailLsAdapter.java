/*
 * Drives a sectioned list in which header rows show a time label and item rows show one treasure
 * detail entry. Each item row builds a description from the counterpart name and text, and puts a
 * sign before the amount based on the in/out flag.
 */
package com.landanex.aimi.module.marketing.adapter.treasure;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarTreasureDetailLsAdapter extends BaseSectionQuickAdapter<TreasureDetailLsSectionEntity, BaseViewHolder> {


    public MarTreasureDetailLsAdapter(List<TreasureDetailLsSectionEntity> data) {
        // The first layout is used for item rows and the second for section headers, and the base
        // class picks between them for each entry.
        super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder baseViewHolder, TreasureDetailLsSectionEntity item) {
        // Headers show only the header string here; the other sectioned adapter also fills in
        // totals.
        baseViewHolder.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureDetailLsSectionEntity item, int position) {
        // Only non-header entries reach convert, so t is read here and not in convertHead.
        TreasureDetailLsInnerBean treasureDetailLsInnerBean = item.t;
        String desc = "";
        // With a counterpart name, name "A" and text "transfer" give "A transfer"; an empty or
        // null name leaves the text alone.
        if (!TextUtils.isEmpty(treasureDetailLsInnerBean.getUname_cp())) {
            desc = treasureDetailLsInnerBean.getUname_cp() + " " + treasureDetailLsInnerBean.getTxt();
        } else {
            desc = treasureDetailLsInnerBean.getTxt();
        }
        String sign = "";
        // Only an in/out value that converts to 1 gives "+"; every other value, including 0, gives
        // "-", so flag 2 with amount 5 shows "-" followed by the formatted 5.
        if (Global.str2IntSubZeroAndDot(treasureDetailLsInnerBean.getIn_out())==1){
            sign ="+";
        }else {
            sign ="-";
        }

        helper.setText(R.id.item_name_tv, treasureDetailLsInnerBean.getCu_name())
                .setText(R.id.item_value_tv,  sign+ Global.subZeroAndDot(treasureDetailLsInnerBean.getMoney()))
                .setText(R.id.item_des_tv, desc)
                .setText(R.id.item_status_tv, treasureDetailLsInnerBean.getScode_txt())
                .setText(R.id.item_time_tv, treasureDetailLsInnerBean.getAtime_txt());
    }


}
