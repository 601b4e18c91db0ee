/*
 * Binds the rows of a stock bill list. Only StockOrderLsResEntity.DataBean items are drawn, and
 * any other element type leaves the inflated row unchanged. Each drawn row shows the supplier,
 * company, bill number, date, store and user, total amount, and delivery and payment status. An
 * unpaid amount line appears only when something is owed or due back.
 */
package com.landanex.aimi.module.warehouse.adapter.bills;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.bills.StockOrderLsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class StockDocItemPageAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    public StockDocItemPageAdapter(List<T> data, int type){
        super(R.layout.item_stock_doc_page_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item,int position) {
        if (item instanceof StockOrderLsResEntity.DataBean){
            StockOrderLsResEntity.DataBean data= (StockOrderLsResEntity.DataBean) item;
            // Both status texts come from the status_act object, so it must be present for every
            // bill row.
            String statusTxt=data.getStatus_act().getStatus_send_txt();
            String statusPayTxt=data.getStatus_act().getStatus_pay_txt();
            // A supplier name that is empty, or becomes empty once spaces are removed, shows as
            // 无供应商. For example, a name of two spaces falls back to that label.
            holder.setText(R.id.item_name_tv,
                    TextUtils.isEmpty(CommonUtils.setEmptyStr(data.getCg_supp()).replace(" ",""))?"无供应商":
                            CommonUtils.setEmptyStr(data.getCg_supp()))
                    .setText(R.id.item_company_tv, CommonUtils.setEmptyStr(data.getSupper_cp()))
                    .setText(R.id.item_doc_num_tv,TextUtils.isEmpty(data.getNo())?"单号":data.getNo())
                    .setText(R.id.item_doc_date_tv, CommonUtils.setEmptyStr(data.getAtime_txt()))
                    .setText(R.id.item_doc_store_and_name_tv,CommonUtils.setEmptyStr(data.getStore())+" "+CommonUtils.setEmptyStr(data.getUname_cp()))
                    .setText(R.id.item_doc_amount_tv, CommonUtils.setEmptyStr(Global.subZeroAndDot(data.getAmount_all())))
                    .setText(R.id.item_status_tv, CommonUtils.setEmptyStr(statusTxt))
               .setText(R.id.item_doc_pay_status_tv, CommonUtils.setEmptyStr(statusPayTxt));

            TextView amountDebtTv=holder.getView(R.id.item_doc_amount_debt_tv);
            TextView splitTv=holder.getView(R.id.item_split_tv);
            // The debt text and its separator are hidden or shown together. They are hidden when
            // the unpaid amount is empty or reads as 0 after subZeroAndDot.
            if (Global.subZeroAndDot(data.getAmount_notpay()).equals("0")||CommonUtils.isEmpty(data.getAmount_notpay())){
                splitTv.setVisibility(View.GONE);
                amountDebtTv.setVisibility(View.GONE);
            }else {
                amountDebtTv.setVisibility(View.VISIBLE);
                splitTv.setVisibility(View.VISIBLE);
                // Type 2 labels the unpaid amount as due back with 应退, and every other type labels
                // it as owed with 欠. Either label is followed by the amount.
                if (data.getType() == 2){
                    amountDebtTv.setText(CommonUtils.setEmptyStr("应退 "+Global.subZeroAndDot(data.getAmount_notpay())));
                } else {
                    amountDebtTv.setText(CommonUtils.setEmptyStr("欠 "+Global.subZeroAndDot(data.getAmount_notpay())));
                }
            }
        }
    }
}
