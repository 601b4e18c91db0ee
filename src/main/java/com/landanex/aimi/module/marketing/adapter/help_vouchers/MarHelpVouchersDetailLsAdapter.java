/*
 * Binds a sectioned list of ledger entries. Header rows take the section title, and each child row
 * shows a customer name, a signed amount, a description, a status text and a time.
 */
package com.landanex.aimi.module.marketing.adapter.help_vouchers;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsInnerBean;
import com.landanex.aimi.business.bean.response.treasure.TreasureDetailLsSectionEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 *流水列表
 */
public class MarHelpVouchersDetailLsAdapter extends BaseSectionQuickAdapter<TreasureDetailLsSectionEntity,
        BaseViewHolder> {

    public MarHelpVouchersDetailLsAdapter(List<TreasureDetailLsSectionEntity> data) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, TreasureDetailLsSectionEntity item) {
        // Header rows bind only the section's header string; the inner bean in item.t is read only
        // for child rows in convert.
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureDetailLsSectionEntity item, int position) {
        TreasureDetailLsInnerBean treasureDetailLsInnerBean = item.t;

        String str_des;
        String sort_type;
        // TextUtils.isEmpty treats both null and an empty string as empty, so the counterpart name
        // is prefixed only when it has text. For example, a name and a code text become "name
        // code", and with no name only the code text is shown.
        if (!TextUtils.isEmpty(treasureDetailLsInnerBean.getUname_cp())) {
            sort_type = treasureDetailLsInnerBean.getUname_cp() + " " + treasureDetailLsInnerBean.getScode_txt();
        } else {
            sort_type = treasureDetailLsInnerBean.getScode_txt();
        }
        str_des = sort_type;


        String str_pn;

        // The sign comes from in_out: only a converted value of 1 gives "+", and any other value
        // gives "-".
        if (Global.str2IntSubZeroAndDot(treasureDetailLsInnerBean.getIn_out()) == 1) {
            str_pn = "+";
        } else {
            str_pn = "-";
        }

        // The amount text is the sign followed by the money string as returned by
        // Global.subZeroAndDot.
        helper.setText(R.id.item_name_tv, treasureDetailLsInnerBean.getCu_name())
                .setText(R.id.item_value_tv, str_pn + Global.subZeroAndDot(treasureDetailLsInnerBean.getMoney()))
                .setText(R.id.item_des_tv, str_des)
                .setText(R.id.item_status_tv, treasureDetailLsInnerBean.getAct_txt())
                .setText(R.id.item_time_tv, treasureDetailLsInnerBean.getAtime_txt())
        ;
    }
}
