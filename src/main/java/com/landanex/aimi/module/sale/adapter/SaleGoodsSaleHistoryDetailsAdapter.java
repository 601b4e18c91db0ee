/*
 * Binds each sale detail record into one row of customer, spec, quantity, price, total and send
 * time, all passed through CommonUtils.setEmptyStr. The date in each row does not come from the
 * record but from mTime, which all rows share and setTimeStr sets.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.SaleHistoryDetailsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 零售明细
 */

public class SaleGoodsSaleHistoryDetailsAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {
    /**
     * Null until setTimeStr is called; the same value is written into every row.
     */
    private String mTime;


    public SaleGoodsSaleHistoryDetailsAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {


        if (item instanceof SaleHistoryDetailsResEntity.DataBean){
            SaleHistoryDetailsResEntity.DataBean salesBean = (SaleHistoryDetailsResEntity.DataBean) item;
            helper.setText(R.id.tv_sale_history_details_date,CommonUtils.setEmptyStr(mTime));
            helper.setText(R.id.tv_sale_history_details_customer_info, CommonUtils.setEmptyStr(salesBean.getCustomer()));
            // Appending "" turns the spec into a String whatever its type, so a null spec is
            // already the text "null" when setEmptyStr sees it.
            helper.setText(R.id.tv_sale_history_details_spec, CommonUtils.setEmptyStr(salesBean.getSpec()+""));
            helper.setText(R.id.tv_sale_history_details_num, CommonUtils.setEmptyStr(salesBean.getNum()));
            helper.setText(R.id.tv_sale_history_details_price, CommonUtils.setEmptyStr(salesBean.getPrice()));
            helper.setText(R.id.tv_sale_history_details_allprices, CommonUtils.setEmptyStr(salesBean.getAmount()));
            helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(salesBean.getTime_send()));
        }
    }

    /**
     * Rows already on screen keep the old date until they are bound again.
     */
    public void setTimeStr(String timeStr){
        this.mTime = timeStr;
    }
}
