/*
 * Binds RefundPayLogEntity payment records for the payment list of DialogUtils.showRefundDialog,
 * reusing the refund item layout. Each row gets a plus-signed amount, time, an optional trade
 * number and the payment method in a fixed dark colour. Rows of other types are skipped.
 */
package com.landanex.aimi.module.sale.about_dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.refund.RefundPayLogEntity;

import java.util.List;

public class RefundRecordPayLsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RefundRecordPayLsAdapter(List<T> data) {
        super(R.layout.dialog_bills_refund_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T object, int position) {
        if (object instanceof RefundPayLogEntity) {
            RefundPayLogEntity bean = (RefundPayLogEntity) object;
            // Hiding the change and refund-type views is required because a recycled view may
            // carry them from the shared layout. The trade number line shows only when payno is
            // non-empty, and the last row has no divider.
            holder.setText(R.id.refund_item_date_tv, bean.getEtime_txt())//时间
                    .setText(R.id.refund_item_money_tv, "+" + bean.getMoney())//支付金额
                    .setVisible(R.id.refund_item_no_tv, !TextUtils.isEmpty(bean.getPayno()))//交易编号
                    .setText(R.id.refund_item_no_tv, "交易编号：" + bean.getPayno())//交易编号
                    .setTextColor(R.id.refund_item_status_tv, mContext.getResources().getColor(R.color.black_333333))
                    .setText(R.id.refund_item_status_tv, "支付方式：" + bean.getPaytitle())//支付方式
                    .setVisible(R.id.refund_item_change_tv, false)
                    .setVisible(R.id.refund_item_type_tv, false)
                    .setVisible(R.id.bottom_line, position != getData().size() - 1);
        }
    }
}
