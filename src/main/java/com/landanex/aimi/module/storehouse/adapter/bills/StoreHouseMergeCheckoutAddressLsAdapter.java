/*
 * Binds one row per checkout order in a merged checkout list. convert turns each order entity into
 * display strings for its unit, shipping type, region, numbered address lines, contact and totals.
 * It then writes them all to the row in one chained call, hiding any address view whose text is
 * empty. The shipping type title is looked up in the shared OrderData.mPurchaseCheckOutData
 * shipping list, so that data must be loaded before rows are bound.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseShippLsBean;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseCheckoutOrderLsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;

import java.util.List;

/**
 * 订单地址列表适配器
 */
public class StoreHouseMergeCheckoutAddressLsAdapter extends BaseQuickAdapter<StoreHouseCheckoutOrderLsEntity, BaseViewHolder> {
    /**
     * Order type from the caller: "1" labels the unit line as a receiving unit, "2" as a supplying
     * unit, and anything else leaves the label empty. It must be non-null, because convert calls
     * equals on it.
     */
    private String mOrderType;

    public StoreHouseMergeCheckoutAddressLsAdapter(List<StoreHouseCheckoutOrderLsEntity> data, String orderType) {
        super(R.layout.item_storehouse_merge_order_checkout_page_address_layout, data);
        this.mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseCheckoutOrderLsEntity item, int pos) {
        String str_kind;
        String str_add1;
        String str_title;
        if (mOrderType.equals("1")) {
            str_kind = "收货单位" + (pos+1) + "：";
        } else if (mOrderType.equals("2")) {
            str_kind = "来货单位" + (pos+1) + "：";
        } else {
            str_kind = "";
        }

        // 单位信息优先取客户，其次取供应商，与单据类型无关
        if (item.getCustomer_info() != null) {
            str_title = CommonUtils.setEmptyStr(item.getCustomer_info().getName()) + "  " + CommonUtils.setEmptyStr(item.getCustomer_info().getCompany());
        } else if (item.getSupper_info() != null) {
            str_title = CommonUtils.setEmptyStr(item.getSupper_info().getName()) + "  " + CommonUtils.setEmptyStr(item.getSupper_info().getCompany());
        } else {
            str_title = "暂无";
        }

        String str_type = "";
        // The shared checkout data must be non-null when a row binds. Each shipping entry id is
        // compared with the address's shipping type after Global.subZeroAndDot, and the loop stops
        // at the first match; a blank or unmatched type leaves str_type empty.
        if (OrderData.mPurchaseCheckOutData.getShipp_ls() != null && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
            for (PurchaseShippLsBean content : OrderData.mPurchaseCheckOutData.getShipp_ls()) {
                if (item.getAddress() != null && !TextUtils.isEmpty(item.getAddress().getShipp_type()) &&
                        Global.subZeroAndDot(item.getAddress().getShipp_type()).equals(content.getId())) {

                    str_type = "【" + content.getTitle() + "】";
                    break;
                }
            }
        }

        StringBuilder addressSb = new StringBuilder();
        if (item.getAddress() != null && item.getAddress().getDistrict_ls() != null && item.getAddress().getDistrict_ls().size() > 0) {
            for (String s : item.getAddress().getDistrict_ls()) {
                addressSb.append(s).append(">");
            }
            // Cutting at the last separator drops the trailing one: a district list A, B, C gives
            // A>B>C>, then A>B>C.
            str_add1 = addressSb.toString().subSequence(0, addressSb.toString().lastIndexOf(">")).toString();
        } else {
            if (item.getAddress() != null) {
                // Without a district list, district and street text are joined with no separator;
                // StringBuilder writes a null part as the text null.
                str_add1 = addressSb.append(item.getAddress().getDistrict()).append(item.getAddress().getAddress()).toString();
            } else {
                str_add1 = "";
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (item.getAddress() != null && item.getAddress().getAddress_ls() != null && item.getAddress().getAddress_ls().size() > 0) {
            for (int i = 0; i < item.getAddress().getAddress_ls().size(); i++) {
                // Each extra address line is numbered from 1 and followed by a space, e.g. lines x
                // and y give "1.x 2.y ".
                stringBuilder.append(i+1).append(".").append(item.getAddress().getAddress_ls().get(i)).append(" ");
            }
        }

        String str_add2 = stringBuilder.toString();
        String str_add3 = "";
        if (item.getAddress() != null) {
            // When an address exists this string always holds the two-space gap, so the visibility
            // test below strips spaces before checking for empty.
            str_add3 = CommonUtils.setEmptyStr(item.getAddress().getAddressee()) + "  " + CommonUtils.setEmptyStr(item.getAddress().getCellphone());
        }

        // The address view's visibility depends only on str_add1, so a shipping type alone does
        // not show it. Number and amount pass through Global.subZeroAndDot.
        helper.setText(R.id.item_order_no_tv,"单号："+item.getNo())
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
