/*
 * Binds pre-order summaries into document list rows with customer, company, number, date, shop and
 * operator, total, send and pay status, cloud shipping label, outstanding amount and card block.
 * Every optional view has its visibility set in each bind, on both the shown and hidden paths.
 * This matters because recycled row views would otherwise keep the state of an earlier order.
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
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class PreBillsRvItemPageAdapter extends BaseQuickAdapter<PreOrderEntity.DataBean, BaseViewHolder> {
    public PreBillsRvItemPageAdapter(List<PreOrderEntity.DataBean> list) {
        super(R.layout.item_stock_doc_page_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PreOrderEntity.DataBean entity, int position) {

        String sendStatusString = entity.getStatus_act().getStatus_send_txt();

        String payStatusTxt = entity.getStatus_act().getStatus_pay_txt();

        // The bracketed code is added only when both the yx_odd object and its qrcode object
        // exist; otherwise the suffix is empty.
        String sendNumb = (entity.getYx_odd() != null && entity.getYx_odd().getSmxd_qrcode() != null) ? "【" + entity.getYx_odd().getSmxd_qrcode().getMecode() + "】" : "";

        // The space-stripped name is used only for the emptiness test, so a customer made only of
        // spaces counts as having no name.
        String name = CommonUtils.setEmptyStr(entity.getCustomer()).replace(" ", "");
        // A nameless customer shows "散客" and no phone. Otherwise the unstripped name and the phone
        // are joined by four spaces.
        String cellPhone = TextUtils.isEmpty(name) ? "散客" : (CommonUtils.setEmptyStr(entity.getCustomer()) + "    " + CommonUtils.setEmptyStr(entity.getCellphone()));

        // A missing document number falls back to the literal "单号". The cloud label is visible
        // only when ch converts to 2, and its text is the ch label followed by the optional
        // bracketed code.
        viewHolder.setText(R.id.item_name_tv, cellPhone)
                .setText(R.id.item_company_tv, CommonUtils.setEmptyStr(entity.getCustomer_cp()))

                .setText(R.id.item_doc_num_tv, TextUtils.isEmpty(entity.getNo()) ? "单号" : entity.getNo())
                .setText(R.id.item_doc_date_tv, CommonUtils.setEmptyStr(entity.getAtime_txt()))
                .setText(R.id.item_doc_store_and_name_tv, CommonUtils.setEmptyStr(entity.getShop()) + " " + CommonUtils.setEmptyStr(entity.getUname_cp()))
                .setText(R.id.item_doc_amount_tv, CommonUtils.setEmptyStr(Global.subZeroAndDot(entity.getAmount_all())))
                .setText(R.id.item_status_tv, CommonUtils.setEmptyStr(sendStatusString))
                .setVisible(R.id.tv_yun_ch, Global.str2IntSubZeroAndDot(entity.getCh()) == 2)
                .setText(R.id.tv_yun_ch, CommonUtils.setEmptyStr(entity.getCh_txt()) + sendNumb)
                .setText(R.id.item_doc_pay_status_tv, CommonUtils.setEmptyStr(payStatusTxt));

        TextView amountNotPayTv = viewHolder.getView(R.id.item_doc_amount_debt_tv);
        TextView splitTv = viewHolder.getView(R.id.item_split_tv);

        // The outstanding line and its separator are hidden together when the amount is empty or
        // formats to "0"; for example "0.00" is expected to hide them.
        if (Global.subZeroAndDot(entity.getAmount_notpay()).equals("0") || (CommonUtils.isEmpty(entity.getAmount_notpay()))) {

            splitTv.setVisibility(View.GONE);
            amountNotPayTv.setVisibility(View.GONE);
        } else {
            splitTv.setVisibility(View.VISIBLE);
            amountNotPayTv.setVisibility(View.VISIBLE);
            // Type 2 prefixes the amount with "应退", and every other type uses "欠" for the same
            // amount.
            if (entity.getType() == 2) {
                amountNotPayTv.setText(CommonUtils.setEmptyStr("应退 " + Global.subZeroAndDot(entity.getAmount_notpay())));
            } else {
                amountNotPayTv.setText(CommonUtils.setEmptyStr("欠 " + Global.subZeroAndDot(entity.getAmount_notpay())));
            }
        }

        // The card block is shown with its title and type text only when card info is present, and
        // it is hidden otherwise.
        if (entity.getCard_info() != null) {

            viewHolder.setVisible(R.id.ll_card_info, true)
                    .setText(R.id.tv_card_name, entity.getCard_info().getTitle())
                    .setText(R.id.tv_card_type, entity.getCard_info().getType_txt());
        } else {
            viewHolder.setVisible(R.id.ll_card_info, false);
        }
    }
}
