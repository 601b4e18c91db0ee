/*
 * Shows a bottom-aligned, non-cancelable refund dialog for a bill. It fills one list with refund
 * records and one with payment records, both taken from a SaleRefundRecordEntity.DataBean, and
 * reports taps through the two listener interfaces. The refund adapter is kept in a static field
 * so that notifyRefundAdapter can later redraw a single row. showRefundDialog must have built the
 * dialog before notifyRefundAdapter is called; until then the field is still null.
 */
package com.landanex.aimi.module.sale.about_dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.refund.SaleRefundRecordEntity;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;

public class DialogUtils {
    /**
     * These hold the adapters of the most recently shown dialog; each showRefundDialog call
     * replaces them, so notifyRefundAdapter only reaches the latest dialog's refund list.
     */
    private static RefundRecordAdapter refundAdapter;
    private static RefundRecordPayLsAdapter payLsAdapter;

    /**
     * 账单退款Dialog
     */
    public static void showRefundDialog(AppCompatActivity context, Object object, ContinueRefundClickListener continueRefundListener, ChangeRefundWayClickListener changeRefundWayListener) {
        CustomDialog.build(context, R.layout.dialog_bills_refund_layout, (dialog, customView) -> {
                    TextView refund_info_tv =  customView.findViewById(R.id.refund_info_tv);
                    RecyclerView refund_rv =  customView.findViewById(R.id.refund_rv);
                    RecyclerView pay_rv =  customView.findViewById(R.id.pay_rv);
                    TextView show_pay_log_btn =  customView.findViewById(R.id.show_pay_log_btn);
                    TextView dialog_cancel_btn =  customView.findViewById(R.id.dialog_cancel_btn);
                    TextView dialog_ok_btn =  customView.findViewById(R.id.dialog_ok_btn);
                    //退款记录
                    RecyclerViewHelper.initRecyclerViewV(context, refund_rv, false, refundAdapter = new RefundRecordAdapter(null));
                    // With no item animator, the notifyItemChanged call in notifyRefundAdapter
                    // redraws the row without a change animation.
                    refund_rv.setItemAnimator(null);
                    //支付流水
                    RecyclerViewHelper.initRecyclerViewV(context, pay_rv, false, payLsAdapter = new RefundRecordPayLsAdapter(null));
                    pay_rv.setItemAnimator(null);
                    if (object != null) {
                        // A non-null object must be this DataBean type or the cast throws
                        // ClassCastException; a null object leaves both lists as built and the
                        // info text as the layout sets it.
                        SaleRefundRecordEntity.DataBean bean = (SaleRefundRecordEntity.DataBean) object;
                        // 退款记录，共2笔，失败1笔
                        refund_info_tv.setText("退款记录，共" + bean.getTotal_ls().getAll() + "笔，失败" + bean.getTotal_ls().getSt4() + "笔");
                        // A null or empty log skips setNewData, so that list keeps the null data
                        // it was built with.
                        if (bean.getRefund_log() != null && bean.getRefund_log().size() > 0) {//退款
                            refundAdapter.setNewData(bean.getRefund_log());
                        }
                        if (bean.getPay_log() != null && bean.getPay_log().size() > 0) {//支付做显隐
                            payLsAdapter.setNewData(bean.getPay_log());
                        }
                    }

                    // Toggles the payment list: a visible list is hidden and the button offers to
                    // show it, otherwise it is shown and the button offers to hide it; the
                    // starting state comes from the layout.
                    show_pay_log_btn.setOnClickListener(v -> {
                        if (pay_rv.getVisibility() == View.VISIBLE) {
                            show_pay_log_btn.setText(context.getResources().getString(R.string.show_refund_record));
                            pay_rv.setVisibility(View.GONE);
                        } else {
                            show_pay_log_btn.setText(context.getResources().getString(R.string.hide_refund_record));
                            pay_rv.setVisibility(View.VISIBLE);
                        }
                    });

                    // The item adapter registers its change-way view for child clicks, so this
                    // fires for that view and hands the row position to the caller.
                    refundAdapter.setOnItemChildClickListener((adapter, view, position) -> {//更换退款方式
                        if (changeRefundWayListener != null) {
                            changeRefundWayListener.changeRefundWayClick(position);
                        }
                    });

                    dialog_cancel_btn.setOnClickListener(v -> dialog.doDismiss());//取消
                    // The dialog is dismissed only after the listener runs; with no listener the
                    // tap does nothing and the dialog stays open.
                    dialog_ok_btn.setOnClickListener(v -> {//继续退款
                        if (continueRefundListener != null) {
                            continueRefundListener.continueRefundClick();
                            dialog.doDismiss();
                        }
                    });


                }).setCustomLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)).setAlign(BaseDialog.ALIGN.BOTTOM)
                .setCancelable(false)
                .setFullScreen(false)
                .show();


    }

    public static void notifyRefundAdapter(int position) {
        refundAdapter.notifyItemChanged(position);
    }

    public interface ContinueRefundClickListener {
        void continueRefundClick();
    }

    public interface ChangeRefundWayClickListener {
        void changeRefundWayClick(int position);
    }

}
