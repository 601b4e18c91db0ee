/*
 * Binds collection flow rows for a customer's sales account from Custom_bill_lsResEntity.DataBean,
 * hiding each field whose string is empty and styling the amount through
 * CommonUtils.setMoneyColor.
 */
package com.landanex.aimi.module.sale.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_bill_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

/**
 * Describe:销售账进款流水
 */

public class SaleCustomerCollectionflowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SaleCustomerCollectionflowAdapter(@Nullable List<T> data, int type) {
        // The row layout is fixed here, so callers supply only the data list.
        super(R.layout.item_sale_customer_collection_flow, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // The cast is unchecked, so every item must be a Custom_bill_lsResEntity.DataBean or
        // binding throws ClassCastException.
        Custom_bill_lsResEntity.DataBean data_item = (Custom_bill_lsResEntity.DataBean) item;
        helper.setVisible(R.id.tv_time, data_item.getAtime().isEmpty() ? false : true);
        helper.setText(R.id.tv_time, data_item.getAtime());
        helper.setVisible(R.id.tv_scode, data_item.getScode().isEmpty() ? false : true);
        helper.setText(R.id.tv_scode, data_item.getScode());
        helper.setVisible(R.id.tv_payinfo, data_item.getPayinfo().isEmpty() ? false : true);
        helper.setText(R.id.tv_payinfo, data_item.getPayinfo());
        helper.setVisible(R.id.tv_odno, data_item.getOdno().isEmpty() ? false : true);
        helper.setText(R.id.tv_odno, data_item.getOdno());
        helper.setVisible(R.id.tv_txt, data_item.getTxt().isEmpty() ? false : true);
        helper.setText(R.id.tv_txt, data_item.getTxt());
        // Money is not set with setText; the value passes through Global.subZeroAndDot and
        // CommonUtils.setMoneyColor is given the view.
        helper.setVisible(R.id.tv_money, data_item.getMoney().isEmpty() ? false : true);
        TextView tv_money = (TextView) helper.getView(R.id.tv_money);
        CommonUtils.setMoneyColor(mContext, tv_money, Global.subZeroAndDot(data_item.getMoney()));
    }

}
