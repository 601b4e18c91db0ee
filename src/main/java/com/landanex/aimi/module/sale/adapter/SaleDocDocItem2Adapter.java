/*
 * Binds one cloud-order row, acting only on OrderCloudLsResEntity.DataBean items. It registers a
 * child click on the root view. It then fills customer, number, time and total, the money_q views,
 * an unpaid-amount label, a return-request tag, and the channel and payment texts from the bean.
 * Most text views are looked up once and set directly, while visibility toggles go through the
 * holder's chained setters.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.order.OrderCloudLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class SaleDocDocItem2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SaleDocDocItem2Adapter(int layoutResId, List<T> allBills, int permissionType) {
        super(layoutResId, allBills);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item, int i) {
        if (item instanceof OrderCloudLsResEntity.DataBean) {
            OrderCloudLsResEntity.DataBean data = (OrderCloudLsResEntity.DataBean) item;
            // Registering root as a child-click target sends taps on the row to the adapter's item
            // child click listener, not only to the plain item click.
            baseViewHolder.addOnClickListener(R.id.root);
            TextView mTvTitle = baseViewHolder.getView(R.id.tv_title);
            TextView mTvNumber = baseViewHolder.getView(R.id.tv_number);
            TextView mTvTime = baseViewHolder.getView(R.id.tv_time);
            TextView mTvAmount = baseViewHolder.getView(R.id.tv_amount);
            TextView mTvAmountDes = baseViewHolder.getView(R.id.tv_amount_des);
            TextView mTvYunCh = baseViewHolder.getView(R.id.tv_yun_ch);
            TextView mTvYunPay = baseViewHolder.getView(R.id.tv_yun_pay);
            // This follows the same rule as the sale list: the platform check plus a positive
            // parsed value. For example, "8" shows and "0" hides. Here the flag also drives the
            // bottom divider.
            boolean showMoneyQNotPaySomething = CommonUtils.isAswPlatform() && !TextUtils.isEmpty(data.getMoney_q_notpay()) &&
                    Double.parseDouble(data.getMoney_q_notpay()) > 0;
            // Unlike the notpay pair, money_q and its label follow the platform check alone, so
            // they show even when money_q is zero or empty.
            baseViewHolder.setVisible(R.id.line_bottom, showMoneyQNotPaySomething)
                    .setVisible(R.id.money_q_notpay_title_tv, showMoneyQNotPaySomething)
                    .setVisible(R.id.money_q_notpay_tv, showMoneyQNotPaySomething)
                    .setText(R.id.money_q_notpay_tv, Global.subZeroAndDot(data.getMoney_q_notpay()))
                    .setVisible(R.id.money_q_tv, CommonUtils.isAswPlatform())
                    .setVisible(R.id.money_q_title_tv, CommonUtils.isAswPlatform())
                    .setText(R.id.money_q_tv, Global.subZeroAndDot(data.getMoney_q()));
            mTvTitle.setText(CommonUtils.setEmptyStr(data.getCustomer()) + "    " +
                    CommonUtils.setEmptyStr(data.getCustomer_cp()) + "     " +
                    CommonUtils.setEmptyStr(data.getCellphone()));
            mTvNumber.setText(CommonUtils.setEmptyStr(data.getNo()));
            mTvTime.setText(CommonUtils.setEmptyStr(data.getAtime_txt()));
            // The total is turned into text by string concatenation rather than
            // Global.subZeroAndDot, so it appears exactly as the bean gives it.
            mTvAmount.setText(CommonUtils.setEmptyStr("" + data.getAmount_all()));
            // The debt label shows only for a value that parses above zero. For example, "15.5"
            // shows with the prefix and the raw text "15.5", while "", "0" or "-2" hides it.
            if (TextUtils.isEmpty(data.getAmount_notpay()) || Double.parseDouble(data.getAmount_notpay()) <= 0) {
                mTvAmountDes.setVisibility(View.GONE);
            } else {
                mTvAmountDes.setVisibility(View.VISIBLE);
                mTvAmountDes.setText("欠 " + CommonUtils.setEmptyStr(data.getAmount_notpay()));

            }

            // The return tag appears only when status_rt_txt contains the fixed pending-request
            // literal.
            baseViewHolder.setVisible(R.id.tv_yun_return, !TextUtils.isEmpty(data.getStatus_act().getStatus_rt_txt()) &&
                    data.getStatus_act().getStatus_rt_txt().contains("退货申请待处理"));
            String qrText = "";
            if(data.getYx_odd() != null){
                if(data.getYx_odd().getSmxd_qrcode() != null){
                    qrText = "【" + data.getYx_odd().getSmxd_qrcode().getMecode() + "】";
                }
            }
            // Unlike the sale list adapter, this one never hides the channel view. An empty ch_txt
            // still shows the bracketed QR suffix when one exists.
            mTvYunCh.setText(CommonUtils.setEmptyStr(data.getCh_txt()) +qrText);
            mTvYunPay.setText(CommonUtils.setEmptyStr(data.getStatus_act().getStatus_pay_txt()));

        }
    }
}
