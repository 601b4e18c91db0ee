/*
 * Binds one order row in a storehouse order list. The int order type given to the constructor
 * decides the name line: for transfers (3) it shows the source and target store, otherwise the
 * customer or supplier found by getCustomerAndCompany, with a fallback text for each type. The row
 * then shows the source order number or merge count, status, order number, time, operator and
 * store, type, total quantity and, when above zero, the pending quantity.
 */
package com.landanex.aimi.module.storehouse.adapter.bills;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseOrderEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class StoreHouseInnerPageAdapter extends BaseQuickAdapter<StoreHouseOrderEntity.DataBean, BaseViewHolder> {


    /**
     * An int here, unlike the String order type in the other bill adapters: 1 outbound, 2 inbound,
     * 3 transfer. Any value other than 2 or 3 takes the outbound branch.
     */
    private int mOrderType;

    public StoreHouseInnerPageAdapter(List<StoreHouseOrderEntity.DataBean> list, int orderType) {
        super(R.layout.item_storehouse_inner_pager_layout, list);
        mOrderType = orderType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StoreHouseOrderEntity.DataBean item, int position) {

        // getStatus_act() is dereferenced directly, so every item must carry a status object.
        String status_send_txt = item.getStatus_act().getStatus_send_txt();

        String orderTxt = "";
        // order_type 1:出库，2:入库，3:调拨
        String fixedOrderTxt = "";
        if (mOrderType == 3) {
            orderTxt = CommonUtils.setEmptyStr(item.getStore()) + " > " +
                    CommonUtils.setEmptyStr(item.getStore2());
            // With both store names empty the text is " > ", which becomes ">" once spaces are
            // removed and is then replaced with 暂无调拨仓库.
            if (orderTxt.replace(" ", "").equals(">")) {
                orderTxt = "暂无调拨仓库";
            }
            // For transfers the store line holds only the operator name, since both stores already
            // appear in the name line.
            fixedOrderTxt = CommonUtils.setEmptyStr(item.getUname_cp());
        } else if (mOrderType == 2) {
            // Inbound orders fall back to 暂无来货单位 and outbound orders to 暂无收货单位 when neither
            // customer nor supplier is set.
            orderTxt = getCustomerAndCompany(item, orderTxt, "暂无来货单位");
            fixedOrderTxt = CommonUtils.setEmptyStr(item.getUname_cp()) + " " + CommonUtils.setEmptyStr(item.getStore
                    ());
        } else {
            orderTxt = getCustomerAndCompany(item, orderTxt, "暂无收货单位");
            fixedOrderTxt = CommonUtils.setEmptyStr(item.getUname_cp()) + " " + CommonUtils.setEmptyStr(item.getStore
                    ());
        }


        //订单源单号
        if (TextUtils.isEmpty(item.getOdno_f())) {
            //合单数量
            if (item.getNum_merg() > 0) {
                // With no source number and a merge count above zero, the line reads "源单号：合3" for
                // a count of 3; with a count of zero the line is hidden.
                helper.setVisible(R.id.item_origin_num_tv, true).setText(R.id.item_origin_num_tv, "源单号：合" + item
                        .getNum_merg());
            } else {
                if (!TextUtils.isEmpty(item.getOdno_f())) {
                    helper.setVisible(R.id.item_origin_num_tv, true).setText(R.id.item_origin_num_tv, "源单号：" + item
                            .getOdno_f());
                } else {
                    helper.setVisible(R.id.item_origin_num_tv, false);
                }
            }

        } else {
            // When a source number exists it is shown as "源单号：" plus the number, whatever the
            // merge count.
            helper.setVisible(R.id.item_origin_num_tv, !TextUtils.isEmpty(item.getOdno_f()))
                    .setText(R.id.item_origin_num_tv, "源单号：" + CommonUtils.setEmptyStr(item.getOdno_f()));
        }

        // merge_counts_tv shows only when num_merg is above zero, the order number falls back to
        // "单号", and item_type_tv is hidden for transfers. number_not is read with
        // Double.parseDouble, which throws NumberFormatException on text that is not a number; the
        // split and pending views show only when it is above zero.
        helper
                .setText(R.id.item_name_tv, CommonUtils.setEmptyStr(orderTxt))
                .setText(R.id.item_company_tv, CommonUtils.setEmptyStr(item.getCustomer_cp()))
                .setVisible(R
                        .id
                        .merge_counts_tv, item.getNum_merg() > 0)
                .setText(R.id.merge_counts_tv, "已合并" + item.getNum_merg())
                .setVisible(R
                        .id
                        .item_status_tv, !TextUtils.isEmpty(status_send_txt))
                .setText(R.id.item_status_tv, CommonUtils.setEmptyStr(status_send_txt))
                .setText(R.id.item_order_no_tv, TextUtils.isEmpty(item.getNo()) ? "单号" : item.getNo())
                .setText(R.id.item_date_tv, CommonUtils.setEmptyStr(item.getAtime_txt()))
                .setText(R.id.item_store_name_tv, CommonUtils.setEmptyStr(fixedOrderTxt))
                .setVisible(R.id.item_type_tv, mOrderType != 3)
                .setText(R.id.item_type_tv, "类型：" + CommonUtils.setEmptyStr(item.getType_txt()))
                .setText(R.id.item_amount_tv, Global.subZeroAndDot(item.getNumber()))
                .setVisible(R.id.item_split_tv, Double.parseDouble(CommonUtils.setEmptyStr(item.getNumber_not())) > 0)
                .setVisible(R.id.item_amount_debt_tv, Double.parseDouble(CommonUtils.setEmptyStr(item.getNumber_not
                        ())) > 0)
                .setText(R.id.item_amount_debt_tv, "待出 " + Global.subZeroAndDot(item.getNumber_not()));
    }

    @NonNull
    private String getCustomerAndCompany(StoreHouseOrderEntity.DataBean item, String orderTxt, String receiveTxt) {
        if (TextUtils.isEmpty(item.getCg_supp()) && TextUtils.isEmpty(item.getCustomer())) {
            orderTxt = receiveTxt;
        } else if (!TextUtils.isEmpty(item.getCustomer())) {
            orderTxt = CommonUtils.setEmptyStr(item.getCustomer());
        } else if (!TextUtils.isEmpty(item.getCg_supp())) {
            orderTxt = CommonUtils.setEmptyStr(item.getCg_supp());
        }
        return orderTxt;
    }

}
