/*
 * Binds refund log rows into a list item: date, negated amount, transaction number, a coloured
 * status and an optional button to change the refund method. Rows whose item is not a
 * RefundLogEntity are left unbound. The button shows only when setPayLsBeansData has supplied a
 * non-empty payment list. Because that list is read only while a row binds, rows already on screen
 * change only when they are bound again. Clicks on the button reach the host through the adapter's
 * child-click listener.
 */
package com.landanex.aimi.module.sale.adapter.sale_return;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.sale.refund.RefundLogEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * 退款记录
 */
public class SaleRefundRecordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Payment options from the host; only whether the list is non-null and non-empty is read here.
     */
    private List<ScreenEntity> mPayLsBeans;

    public SaleRefundRecordAdapter(List<T> data) {
        super(R.layout.sale_bills_of_single_good_refund_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The adapter is generic, so other item types leave the row with its layout defaults.
        if (item instanceof RefundLogEntity) {
            RefundLogEntity bean = (RefundLogEntity) item;
            int status_pay = Global.str2IntSubZeroAndDot(bean.getStatus_pay());//支付状态
            // Example: status code 2 with one payment option shows the button; code 3 hides it
            // whatever the list holds.
            boolean showChange = ((status_pay == 1 || status_pay == 2 || status_pay == 4) && mPayLsBeans != null && mPayLsBeans.size() > 0);
            // Green when the status text contains 成功, red otherwise; the button label depends on
            // whether a change refund id already exists.
            helper.setText(R.id.refund_item_date_tv, bean.getEtime_txt())
                    .setText(R.id.refund_item_money_tv, "-" + bean.getMoney())
                    .setVisible(R.id.refund_item_no_tv, !TextUtils.isEmpty(bean.getPayno()))
                    .setText(R.id.refund_item_no_tv, "交易编号：" + bean.getPayno())
                    .setTextColor(R.id.refund_item_status_tv, bean.getStatus_pay_txt().contains("成功") ? mContext.getResources().getColor(R.color.green_00C569) : mContext.getResources().getColor(R.color.red_fa4848))//状态字段判断
                    .setText(R.id.refund_item_status_tv, bean.getPaytitle_rf() + " " + bean.getStatus_pay_txt())
                    .setVisible(R.id.refund_item_change_tv, showChange)
                    .setText(R.id.refund_item_change_tv, TextUtils.isEmpty(bean.getChangeRefundId()) ? "更换退款方式" : "更换")
                    .setText(R.id.refund_item_type_tv, bean.getChangeRefundType())
                    .addOnClickListener(R.id.refund_item_change_tv);
        }
    }

    /**
     * 设置支付方式，用于控制退款纪录中“更换”按钮的显示
     */
    public void setPayLsBeansData(List<ScreenEntity> paylist) {
        // Stored by reference, so later changes to the caller's list are seen by rows bound
        // afterwards.
        this.mPayLsBeans = paylist;
    }
}
