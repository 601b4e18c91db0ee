/*
 * Binds one row per sub-order of a merged order and nests a vertical list of that sub-order's SKUs
 * inside each row. convert takes the unit line from the customer for type "1" or from the supplier
 * for type "2". It builds region, numbered address lines and contact text only when an address
 * exists, then writes them in one chained call. Finally it creates a fresh SKU adapter over
 * item.getSku_ls() for the row's inner RecyclerView.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderSonRes;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 合单子单列表适配器
 */
public class StoreHouseMergeOrderSonAdapter extends BaseQuickAdapter<StoreHouseOrderSonRes.DataBean, BaseViewHolder> {
    private String mOrderType;
    /**
     * Replaced on every convert call, so it refers only to the SKU adapter of the most recently
     * bound row.
     */
    private StoreHouseMergeOrderSonSkuAdapter mSkuAdapter;

    public StoreHouseMergeOrderSonAdapter(List<StoreHouseOrderSonRes.DataBean> data, String orderType) {
        super(R.layout.item_storehouse_merge_order_son_details_layout, data);
        this.mOrderType = orderType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreHouseOrderSonRes.DataBean item, int pos) {
        String str_kind;
        String str_title;
        // The unit title falls back to 暂无 when the matching info object is absent; other order
        // types leave both label and title empty.
        if (mOrderType.equals("1")) {
            str_kind = "收货单位" + (pos+1) + "：";
            str_title = "暂无";
            if (item.getCustomer_info() != null) {
                str_title = CommonUtils.setEmptyStr(item.getCustomer_info().getName()) + "  " + CommonUtils.setEmptyStr(item.getCustomer_info().getCompany());
            }
        } else if (mOrderType.equals("2")) {
            str_kind = "来货单位" + (pos+1) + "：";
            str_title = "暂无";
            if (item.getSupper_info() != null) {
                str_title = CommonUtils.setEmptyStr(item.getSupper_info().getName()) + "  " + CommonUtils.setEmptyStr(item.getSupper_info().getCompany());
            }
        } else {
            str_kind = "";
            str_title = "";
        }

        String str_add3;
        StringBuilder addressSb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();

        // The shipping title is shown as returned, without brackets, in front of the region text.
        String str_type = CommonUtils.setEmptyStr(item.getShipp_title());
        String str_add2 = "";
        String str_add1 = "";

        if (item.getAddress() != null) {

            if (item.getAddress().getDistrict_ls() != null && item.getAddress().getDistrict_ls().size() > 0) {
                for (String s : item.getAddress().getDistrict_ls()) {
                    addressSb.append(s).append(">");
                }
                // Drops the trailing separator left by the loop, so a list A, B gives A>B.
                str_add1 = addressSb.toString().subSequence(0, addressSb.toString().lastIndexOf(">")).toString();
            } else {
                str_add1 = addressSb.append(item.getAddress().getDistrict()).append(item.getAddress().getAddress()).toString();
            }



            if (item.getAddress().getAddress_ls() != null && item.getAddress().getAddress_ls().size() > 0) {
                for (int i = 0; i < item.getAddress().getAddress_ls().size(); i++) {
                    stringBuilder.append(i+1).append(".").append(item.getAddress().getAddress_ls().get(i)).append(" ");
                }
            }
            str_add2 = stringBuilder.toString();
            // Contact text always carries the two-space gap here, hence the space-stripped
            // emptiness check below.
            str_add3 = CommonUtils.setEmptyStr(item.getAddress().getAddressee()) + "  " + CommonUtils.setEmptyStr(item.getAddress().getCellphone());
        } else {
            str_add3 = "";
        }

        // The original order number view is hidden when odno_f is empty. Number and amount are
        // shown as raw values, not passed through Global.subZeroAndDot.
        helper.setText(R.id.item_order_no_tv,"单号："+item.getNo())
                .setVisible(R.id.item_order_original_tv,!TextUtils.isEmpty(item.getOdno_f()))
                .setText(R.id.item_order_original_tv,"源单号："+ CommonUtils.setEmptyStr(item.getOdno_f()))
                .setText(R.id.item_unit_info_tv,str_kind + str_title)
                .setVisible(R.id.item_address_tv, !TextUtils.isEmpty(str_add1))
                .setText(R.id.item_address_tv,str_type + CommonUtils.setEmptyStr(str_add1))
                .setVisible(R.id.item_address_line_tv, !TextUtils.isEmpty(str_add2))
                .setText(R.id.item_address_line_tv, CommonUtils.setEmptyStr(str_add2))
                .setVisible(R.id.item_customer_info_tv, !TextUtils.isEmpty(str_add3.replace(" ", "")))
                .setText(R.id.item_customer_info_tv, str_add3)
                .setText(R.id.item_num_amount_tv,"数量："+item.getNumber()+"  金额："+item.getAmount());

        RecyclerView skuRv = helper.getView(R.id.order_son_sku_rv);
        // A new adapter is built on each bind, so a recycled row view has its inner list replaced
        // with the current item's SKUs.
        mSkuAdapter = new StoreHouseMergeOrderSonSkuAdapter(item.getSku_ls());
        RecyclerViewHelper.initRecyclerViewV(mContext, skuRv, mSkuAdapter);
    }
}
