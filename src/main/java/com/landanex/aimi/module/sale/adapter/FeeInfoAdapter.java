/*
 * Shows fee entries from FeeLsResEntity items as a numbered list. Each row turns the cdo code into
 * a label for who advanced the fee, and shows the payment-method row only for certain codes.
 */
package com.landanex.aimi.module.sale.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.FeeLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class FeeInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public FeeInfoAdapter( List<T> data) {
        super(R.layout.adapter_fee_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        FeeLsResEntity bean = (FeeLsResEntity) item;
        String cdo = CommonUtils.setEmptyStr(bean.getCdo());
        String typeStr = "";
        // Only "1" and "2" get their own label. Any other code, including an empty one, falls
        // through to the self-paid label.
        if (cdo.equals("1")){
            typeStr = "我方垫付";
        }else if (cdo.equals("2")){
            typeStr = "对方垫付";
        }else {
            typeStr = "我方自付";
        }
        // Numbering starts at one from the adapter position, so position 0 shows 费用1. The pay-type
        // row is visible for codes "1" and "3" and hidden for "2" and any other value.
        helper.setText(R.id.tv_num,"费用"+(position+1))
                .setText(R.id.tv_fee_type, CommonUtils.setEmptyStr(bean.getTitle()))
                .setText(R.id.tv_fee_money, CommonUtils.setEmptyStr(bean.getFee()))
                .setText(R.id.tv_advances_type, typeStr)
                .setText(R.id.tv_pay_type, CommonUtils.setEmptyStr(bean.getPaytitle()))
                .setVisible(R.id.rl_pay_type,cdo.equals("1")||cdo.equals("3"));
    }


}
