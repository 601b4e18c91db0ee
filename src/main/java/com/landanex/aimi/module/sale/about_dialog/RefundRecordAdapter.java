/*
 * Fills the refund item layout from RefundLogEntity rows, one row per refund attempt, with amount,
 * time, trade number, status, refund way and a change-way action. DialogUtils uses it for the
 * refund list and listens for taps on the change view.
 */
package com.landanex.aimi.module.sale.about_dialog;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;

import java.util.List;

public class RefundRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RefundRecordAdapter(List<T> data) {
        super(R.layout.dialog_bills_refund_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T object, int position) {
        // Only RefundLogEntity rows are bound; any other item leaves the recycled view as it was.
        if (object instanceof RefundLogEntity) {
            RefundLogEntity bean = (RefundLogEntity) object;
            // The status colour is green when the status text contains "成功" and red otherwise. The
            // change view shows only when that text contains "失败", and its label depends on
            // whether a change-refund id is set. The divider is hidden on the last row, so with 3
            // rows position 2 gets none. Registering the change view routes its taps to the
            // dialog's item-child listener.
            holder.setText(R.id.refund_item_date_tv, bean.getEtime_txt())//时间
                    .setText(R.id.refund_item_money_tv, "-" + bean.getMoney())//退款金额
                    .setVisible(R.id.refund_item_no_tv, !TextUtils.isEmpty(bean.getPayno()))//交易编号
                    .setText(R.id.refund_item_no_tv, "交易编号：" + bean.getPayno())//交易编号
                    .setTextColor(R.id.refund_item_status_tv, bean.getStatus_pay_txt().contains("成功") ? mContext.getResources().getColor(R.color.green_00C569) : mContext.getResources().getColor(R.color.red_fa4848))//退款状态
                    .setText(R.id.refund_item_status_tv, bean.getPaytitle_rf() + " " + bean.getStatus_pay_txt())//退款状态
                    .setVisible(R.id.refund_item_change_tv, bean.getStatus_pay_txt().contains("失败"))
                    .setText(R.id.refund_item_change_tv, TextUtils.isEmpty(bean.getChangeRefundId()) ? "更换退款方式" : "更换")//更换退款方式
                    .setText(R.id.refund_item_type_tv, bean.getChangeRefundType())//退款方式
                    .setVisible(R.id.bottom_line, position != getData().size() - 1)
                    .addOnClickListener(R.id.refund_item_change_tv);
        }
    }
}
