/*
 * Binds the same pre-order data into a compact cloud-document row: a title of customer, company
 * and phone, number, time, total, return-request marker, debt, cloud label with code, pay status
 * and card block. Views are looked up on each bind and filled directly from one DataBean.
 */
package com.landanex.aimi.module.appointment.adapter.bills;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.bills.PreOrderEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class PreCloudDocAdapter extends BaseQuickAdapter<PreOrderEntity.DataBean, BaseViewHolder> {

    public PreCloudDocAdapter(List<PreOrderEntity.DataBean> datas) {
        super(R.layout.item_sale_doc_item2, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreOrderEntity.DataBean item, int position) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvAmountDes = helper.getView(R.id.tv_amount_des);
        TextView tvYunCh = helper.getView(R.id.tv_yun_ch);
        TextView tvYunPay = helper.getView(R.id.tv_yun_pay);
        // Empty parts still keep their three-space separators, so a missing company leaves a wider
        // gap.
        tvTitle.setText(CommonUtils.setEmptyStr(item.getCustomer()) + "   "
                + CommonUtils.setEmptyStr(item.getCustomer_cp()) + "   "
                + CommonUtils.setEmptyStr(item.getCellphone()));
        tvNumber.setText(CommonUtils.setEmptyStr(item.getNo()));
        tvTime.setText(CommonUtils.setEmptyStr(item.getAtime_txt()));
        tvAmount.setText(CommonUtils.setEmptyStr("" + item.getAmount_all()));
        // The return marker appears only when the return-status text contains "退货申请待处理"; any other
        // non-empty return text keeps it hidden.
        helper.setVisible(R.id.tv_yun_return, !TextUtils.isEmpty(item.getStatus_act().getStatus_rt_txt())
                && item.getStatus_act().getStatus_rt_txt().contains("退货申请待处理"));

        // Debt shows only for a non-empty amount that parses above zero. For example, "15.5" shows
        // "欠 15.5" as the raw string without formatting, while "0" or "-3" hides it.
        if (!TextUtils.isEmpty(item.getAmount_notpay()) && Double.parseDouble(item.getAmount_notpay()) > 0) {
            tvAmountDes.setText("欠 " + CommonUtils.setEmptyStr(item.getAmount_notpay()));
            tvAmountDes.setVisibility(View.VISIBLE);
        } else {
            tvAmountDes.setVisibility(View.GONE);
        }
        // This builds the same bracketed code suffix as the page adapter, empty when yx_odd or its
        // qrcode is absent.
        String sendNumb = (item.getYx_odd() == null||item.getYx_odd().getSmxd_qrcode() == null)?"":"【"+ item.getYx_odd().getSmxd_qrcode().getMecode() +"】";
        tvYunCh.setText(CommonUtils.setEmptyStr(item.getCh_txt()) + sendNumb);
        tvYunPay.setText(CommonUtils.setEmptyStr(item.getStatus_act().getStatus_pay_txt()));

        // The card block is toggled on each bind so recycled rows do not keep another order's
        // card.
        if (item.getCard_info() != null) {

            helper.setVisible(R.id.ll_card_info, true)
                    .setText(R.id.tv_card_name, item.getCard_info().getTitle())
                    .setText(R.id.tv_card_type, item.getCard_info().getType_txt());
        } else {
            helper.setVisible(R.id.ll_card_info, false);
        }
    }
}
