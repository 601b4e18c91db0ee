/*
 * Renders one order summary row for each OrderLsResEntity.DataBean in a bill search list. It
 * composes the customer, order number, time, shop and operator, total, and delivery and payment
 * status texts. It shows an outstanding or refund-due amount only when one exists. It labels the
 * order kind from the ch and type codes.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class SaleSearchBillsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public SaleSearchBillsAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type are skipped, so the holder keeps whatever an earlier bind set.
        if (item instanceof OrderLsResEntity.DataBean) {
            OrderLsResEntity.DataBean model = (OrderLsResEntity.DataBean) item;
            TextView tv_amount_des = (TextView) helper.getView(R.id.tv_amount_des);
            TextView tv_ch = (TextView) helper.getView(R.id.tv_ch);
            TextView line_bottom = (TextView) helper.getView(R.id.line_bottom);

            // Both status texts start empty and are read only when status_act is present, so a
            // missing status object yields blank status fields.
            String status_send_txt = "";
            if (CommonUtils.isNotEmptyObj(model.getStatus_act())) {
                status_send_txt = model.getStatus_act().getStatus_send_txt();
            }
            String status_pay_txt = "";
            if (CommonUtils.isNotEmptyObj(model.getStatus_act())) {
                status_pay_txt = model.getStatus_act().getStatus_pay_txt();
            }


            // Joins customer and contact with three spaces. If stripping every space leaves
            // nothing, both parts were empty and the fixed fallback customer label is used.
            // Example: two empty parts give "   ", which strips to "" and triggers the fallback.
            String customer_cp = CommonUtils.setEmptyStr(model.getCustomer()) + "   " + CommonUtils.setEmptyStr(model.getCustomer_cp());
            if (TextUtils.isEmpty(customer_cp.replace(" ", ""))) {
                customer_cp = "散客";
            }
            helper.
                    setText(R.id.tv_title, customer_cp).//客户名
                    setText(R.id.tv_number, TextUtils.isEmpty(model.getNo()) ? "单号" : model.getNo()).//单号
                    setText(R.id.tv_time, CommonUtils.setEmptyStr(model.getAtime_txt())).//时间
                    setText(R.id.tv_info, CommonUtils.setEmptyStr(model.getShop()) + " " + CommonUtils.setEmptyStr(model.getUname_cp())).//门店
                    setText(R.id.tv_amount, CommonUtils.setEmptyStr(Global.subZeroAndDot(model.getAmount_all()))). //总金额
                    setText(R.id.tv_send_status, CommonUtils.setEmptyStr(status_send_txt)).//配送状态
                    setText(R.id.tv_pay_status, CommonUtils.setEmptyStr(status_pay_txt));//付款状态
            // Only the exact string "0.00" or an empty value counts as nothing outstanding, which
            // hides both views. Otherwise type 2 prefixes the amount with the refund-due label,
            // and every other type uses the owed label.
            if ("0.00".equals(model.getAmount_notpay()) || CommonUtils.isEmpty(model.getAmount_notpay())) {
                line_bottom.setVisibility(View.GONE);//未付
                tv_amount_des.setVisibility(View.GONE);//未付
            } else {
                tv_amount_des.setVisibility(View.VISIBLE);//未付
                line_bottom.setVisibility(View.VISIBLE);//未付
                if (model.getType() == 2) {
                    tv_amount_des.setText(CommonUtils.setEmptyStr("应退 " + Global.subZeroAndDot(model.getAmount_notpay())));//未付
                } else {
                    tv_amount_des.setText(CommonUtils.setEmptyStr("欠 " + Global.subZeroAndDot(model.getAmount_notpay())));//未付
                }
            }
            // For ch "1", type 1, 2 and 4 map to the sale, return and void labels, and any other
            // type sets an empty text. For ch "2", the row shows ch_txt. Any other or empty ch
            // leaves tv_ch as it was.
            if (!TextUtils.isEmpty(model.getCh())) {
                if (model.getCh().equals("1")) {
                    String type = "";
                    switch (model.getType()) {
                        case 1:
                            type = "销售单";
                            break;
                        case 2:
                            type = "退货单";
                            break;

                        case 4:
                            type = "作废单";
                            break;
                    }
                    tv_ch.setText(type);
                } else if (model.getCh().equals("2")) {
                    tv_ch.setText(CommonUtils.setEmptyStr(model.getCh_txt()));
                }
            }
        }

    }
}
