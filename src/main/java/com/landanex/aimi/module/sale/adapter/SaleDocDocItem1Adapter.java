/*
 * Binds one sales-order row in a BaseQuickAdapter list, acting only on OrderLsResEntity.DataBean
 * items. From that one bean it fills the customer title, order number, time, shop and staff,
 * total, payment and shipping status, an unpaid-amount line, the money_q figures and a channel
 * tag. Views whose visibility or colour depend on the order are set in both branches, because
 * RecyclerView reuses holders across rows.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class SaleDocDocItem1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SaleDocDocItem1Adapter(int layoutResId, List<T> allBills, int permissionType) {
        super(layoutResId, allBills);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item, int i) {
        if (item instanceof OrderLsResEntity.DataBean) {
            OrderLsResEntity.DataBean data = (OrderLsResEntity.DataBean) item;
            TextView mAmountDes = baseViewHolder.getView(R.id.tv_amount_des);

            TextView tvCh = baseViewHolder.getView(R.id.tv_ch);
            TextView line_bottom = baseViewHolder.getView(R.id.line_bottom);
            // Both status texts fall back to an empty string when CommonUtils.isNotEmptyObj
            // rejects status_act, so later code can use them without another check.
            String sSend = CommonUtils.isNotEmptyObj(data.getStatus_act()) ? data.getStatus_act().getStatus_send_txt() : "";
            String sPay = CommonUtils.isNotEmptyObj(data.getStatus_act()) ? data.getStatus_act().getStatus_pay_txt() : "";
            // Customer, contact and phone are joined with three spaces between them. This title is
            // used only when the customer id check below passes.
            String title=CommonUtils.setEmptyStr(data.getCustomer()) + "   "
                    + CommonUtils.setEmptyStr(data.getCustomer_cp()) + "   " +
                    CommonUtils.setEmptyStr(data.getCellphone());
            // The money_q pair shows only on the platform that CommonUtils.isAswPlatform accepts,
            // and only when the text parses to a positive number. For example, "12.5" gives 12.5 >
            // 0 and both label and value show, while "0" or "-3" hides both.
            boolean showMoneyQNotPaySomething = CommonUtils.isAswPlatform() && !TextUtils.isEmpty(data.getMoney_q_notpay()) &&
                    Double.parseDouble(data.getMoney_q_notpay()) > 0;
            boolean showMoneyQSomething = CommonUtils.isAswPlatform() && !TextUtils.isEmpty(data.getMoney_q()) &&
                    Double.parseDouble(data.getMoney_q()) > 0;
            // A customer id whose Global.str2IntSubZeroAndDot result is below 1 gets a fixed
            // literal title instead of the joined name. An empty order number likewise gets a
            // fixed placeholder.
            baseViewHolder
                    .setText(R.id.tv_title, Global.str2IntSubZeroAndDot(data.getCustomerid()) < 1 ? "散客" : title)
                    .setText(R.id.tv_number, TextUtils.isEmpty(data.getNo()) ? "单号" : data.getNo())
                    .setText(R.id.tv_time, CommonUtils.setEmptyStr(data.getAtime_txt()))
                    .setText(R.id.tv_info, CommonUtils.setEmptyStr(data.getShop()) + " " +
                            CommonUtils.setEmptyStr(data.getUname_cp()))
                    .setText(R.id.tv_amount, CommonUtils.setEmptyStr(Global.subZeroAndDot(data.getAmount_all())))
                    .setText(R.id.tv_pay_status, CommonUtils.setEmptyStr(sPay))
                    .setVisible(R.id.money_q_notpay_title_tv, showMoneyQNotPaySomething)
                    .setVisible(R.id.money_q_notpay_tv, showMoneyQNotPaySomething)
                    .setText(R.id.money_q_notpay_tv, Global.subZeroAndDot(data.getMoney_q_notpay()))
                    .setVisible(R.id.money_q_tv, showMoneyQSomething)
                    .setVisible(R.id.money_q_title_tv, showMoneyQSomething)
                    .setText(R.id.money_q_tv, Global.subZeroAndDot(data.getMoney_q()));
            // A return status containing the fixed pending literal replaces the shipping text and
            // is painted red. Otherwise the shipping text is shown in blue. Both branches set the
            // colour so that a reused holder does not keep red from an earlier row.
            if (data.getStatus_act() != null && !TextUtils.isEmpty(data.getStatus_act().getStatus_rt_txt()) && data.getStatus_act().getStatus_rt_txt().contains("待处理")) {
                baseViewHolder.setText(R.id.tv_send_status, data.getStatus_act().getStatus_rt_txt())
                        .setTextColor(R.id.tv_send_status, mContext.getResources().getColor(R.color.red_fa4848));
            } else {
                baseViewHolder.setText(R.id.tv_send_status, CommonUtils.setEmptyStr(sSend))
                        .setTextColor(R.id.tv_send_status, mContext.getResources().getColor(R.color.blue_3388ff));
            }
            // The debt line and its divider are hidden when the formatted unpaid amount equals "0"
            // or the raw value is empty by CommonUtils.isEmpty.
            if ("0".equals(Global.subZeroAndDot(data.getAmount_notpay())) || CommonUtils.isEmpty(data.getAmount_notpay())) {
                line_bottom.setVisibility(View.GONE);
                mAmountDes.setVisibility(View.GONE);
            } else {
                mAmountDes.setVisibility(View.VISIBLE);
                line_bottom.setVisibility(View.VISIBLE);
                // Type 2 orders get a different fixed prefix before the same formatted amount.
                // Every other type uses the default prefix.
                if (((OrderLsResEntity.DataBean) item).getType() == 2) {
                    mAmountDes.setText(CommonUtils.setEmptyStr("应退 " + Global.subZeroAndDot(data.getAmount_notpay())));
                } else {
                    mAmountDes.setText(CommonUtils.setEmptyStr("欠 " + Global.subZeroAndDot(data.getAmount_notpay())));
                }
            }
            // The bracketed mecode suffix is built only when both yx_odd and its smxd_qrcode
            // exist. Otherwise it stays empty and adds nothing.
            String qrText = "";
            if(data.getYx_odd() != null){
                if(data.getYx_odd().getSmxd_qrcode() != null){
                    qrText = "【" + data.getYx_odd().getSmxd_qrcode().getMecode() + "】";
                }
            }
            // The channel view is hidden whenever ch_txt is empty, so a QR suffix on its own is
            // never shown by this adapter.
            if (CommonUtils.isEmpty(data.getCh_txt())) {
                tvCh.setVisibility(View.GONE);
            } else {
                tvCh.setVisibility(View.VISIBLE);
                tvCh.setText(CommonUtils.setEmptyStr(data.getCh_txt()) + qrText);
            }
        }
    }
}
