/*
 * Shows a sectioned money-flow list. Header entries put a time label into the shared section
 * layout, and child entries show one bill line with a signed amount. For each child it builds a
 * description from the counterpart name and text, picks a sign from the in/out flag, and then
 * fills the fields in one of two arrangements chosen by the from value given at construction.
 */
package com.landanex.aimi.module.marketing.adapter.mdo;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailBillsInnerLsBean;
import com.landanex.aimi.business.bean.response.mdo.MdoDetailLsSectionEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class MarMdoDetailLsAdapter extends BaseSectionQuickAdapter<MdoDetailLsSectionEntity, BaseViewHolder> {

    /**
     * Layout mode: 1 puts the description in the name slot and hides the time view. Any other
     * value shows the customer name and the time, and the one-argument constructor leaves it at 0.
     */
    private int from;

    public MarMdoDetailLsAdapter(List<MdoDetailLsSectionEntity> listBeans) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father, listBeans);
    }

    public MarMdoDetailLsAdapter(List<MdoDetailLsSectionEntity> listBeans, int from) {
        super(R.layout.item_mdo_recharge_and_take_cash_layout, R.layout.adapter_common_father, listBeans);
        this.from = from;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MdoDetailLsSectionEntity item) {
        // Section headers carry only their header string, which is shown as the time-flow label.
        String header = item.header;
        helper.setText(R.id.tv_time_flow, header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MdoDetailLsSectionEntity item, int position) {
        MdoDetailBillsInnerLsBean bean = item.t;
        // A present counterpart name is joined to the text with a space, so name "A" and text "B"
        // give "A B". Otherwise only the text is shown.
        String dec = "";
        if (!TextUtils.isEmpty(bean.getUname_cp())) {
            dec = bean.getUname_cp() + " " + bean.getTxt();
        } else {
            dec = bean.getTxt();
        }
        // The sign starts as minus, and only an in_out that converts to 1 switches it to plus, so
        // any other converted value shows as minus.
        String innerOrOut = "-";
        int in_out = Global.str2IntSubZeroAndDot(bean.getIn_out());
        if (in_out == 1) {//转出为 减，转入为 加
            innerOrOut = "+";
        }


        // Amount text is the sign followed by the money passed through Global.subZeroAndDot.
        if (from == 1) {
            helper.setText(R.id.item_name_tv, dec).setText(R.id.item_value_tv, innerOrOut + Global.subZeroAndDot(bean.getMoney()))
                    .setText(R.id.item_des_tv, bean.getAtime_txt()).setText(R.id.item_status_tv, bean.getScode_txt())
                    .setVisible(R.id.item_time_tv, false);
        } else {
            // Default arrangement: customer name on top, description below, and the time view
            // shown.
            helper.setText(R.id.item_name_tv, bean.getCu_name()).setText(R.id.item_value_tv, innerOrOut + Global.subZeroAndDot(bean.getMoney()))
                    .setText(R.id.item_des_tv, dec).setText(R.id.item_status_tv, bean.getScode_txt())
                    .setText(R.id.item_time_tv, bean.getAtime_txt());
        }
    }
}
