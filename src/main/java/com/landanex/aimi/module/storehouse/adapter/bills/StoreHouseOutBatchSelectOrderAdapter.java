/*
 * Binds one row per sub-order in the batch outbound order selection list, showing order number,
 * unit, shipping type, region, numbered address lines, contact and totals. convert derives every
 * string from the entity and the order type given at construction. It then writes them in one
 * chained call that hides each address view whose text is empty. The shipping title comes straight
 * from the entity, so no shared lookup data is needed.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOutBatchSonOrderEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 订单地址列表适配器
 */
public class StoreHouseOutBatchSelectOrderAdapter extends BaseQuickAdapter<StoreHouseOutBatchSonOrderEntity, BaseViewHolder> {
    /**
     * Must be non-null: "1" reads the customer and labels the row as a receiving unit, and "2"
     * reads the supplier and labels it as a supplying unit.
     */
    private String mOrderType;

    public StoreHouseOutBatchSelectOrderAdapter(List<StoreHouseOutBatchSonOrderEntity> data, String orderType) {
        super(R.layout.item_storehouse_out_batch_page_address_layout, data);
        this.mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseOutBatchSonOrderEntity item, int pos) {
        String str_kind;
        String str_add1;
        String str_title;
        if (mOrderType.equals("1")) {
            str_kind = "收货单位" + (pos+1) + "：";
            // A missing customer or supplier gives an empty title, so the line shows only the
            // numbered label, e.g. 收货单位1：.
            if (item.getCustomer_info() != null) {
                str_title = CommonUtils.setEmptyStr(item.getCustomer_info().getName()) + "  " + CommonUtils.setEmptyStr(item.getCustomer_info().getCompany());
            } else {
                str_title = "";
            }
        } else if (mOrderType.equals("2")) {
            str_kind = "来货单位" + (pos+1) + "：";
            if (item.getSupper_info() != null) {
                str_title = CommonUtils.setEmptyStr(item.getSupper_info().getName()) + "  " + CommonUtils.setEmptyStr(item.getSupper_info().getCompany());
            } else {
                str_title = "";
            }
        } else {
            str_kind = "";
            str_title = "";
        }

        // A blank shipping title adds nothing; otherwise it is wrapped in 【】 and placed before the
        // region text.
        String str_type = TextUtils.isEmpty(item.getShipp_title()) ? "" : "【" + item.getShipp_title() + "】";

        StringBuilder addressSb = new StringBuilder();
        if (item.getAddress() != null && item.getAddress().getDistrict_ls() != null && item.getAddress().getDistrict_ls().size() > 0) {
            for (String s : item.getAddress().getDistrict_ls()) {
                addressSb.append(s).append(">");
            }
            // Drops the separator left after the last district: A, B becomes A>B>, then A>B.
            str_add1 = addressSb.toString().subSequence(0, addressSb.toString().lastIndexOf(">")).toString();
        } else {
            if (item.getAddress() != null) {
                // With no district list, district and street are joined directly; StringBuilder
                // writes a null part as the text null.
                str_add1 = addressSb.append(item.getAddress().getDistrict()).append(item.getAddress().getAddress()).toString();
            } else {
                str_add1 = "";
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (item.getAddress() != null && item.getAddress().getAddress_ls() != null && item.getAddress().getAddress_ls().size() > 0) {
            for (int i = 0; i < item.getAddress().getAddress_ls().size(); i++) {
                // Lines are numbered from 1, each with a trailing space, e.g. "1.x 2.y ".
                stringBuilder.append(i+1).append(".").append(item.getAddress().getAddress_ls().get(i)).append(" ");
            }
        }

        String str_add2 = stringBuilder.toString();
        String str_add3 = "";
        if (item.getAddress() != null) {
            // An existing address always yields the two-space gap, so the visibility check strips
            // spaces before testing for empty.
            str_add3 = CommonUtils.setEmptyStr(item.getAddress().getAddressee()) + "  " + CommonUtils.setEmptyStr(item.getAddress().getCellphone());
        }

        helper.setText(R.id.item_order_no_tv,"单号："+ CommonUtils.setEmptyStr(item.getNo()))
                .setText(R.id.item_unit_info_tv,str_kind + str_title)
                .setVisible(R.id.item_address_tv, !TextUtils.isEmpty(str_add1))
                .setText(R.id.item_address_tv,str_type + CommonUtils.setEmptyStr(str_add1))
                .setVisible(R.id.item_address_line_tv, !TextUtils.isEmpty(str_add2))
                .setText(R.id.item_address_line_tv, CommonUtils.setEmptyStr(str_add2))
                .setVisible(R.id.item_customer_info_tv, !TextUtils.isEmpty(str_add3.replace(" ", "")))
                .setText(R.id.item_customer_info_tv, str_add3)
                .setText(R.id.item_num_amount_tv,"数量："+ Global.subZeroAndDot(item.getNumber())+"  金额："+Global.subZeroAndDot(item.getAmount()));
    }
}
