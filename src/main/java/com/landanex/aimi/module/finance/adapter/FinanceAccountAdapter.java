/*
 * Fills one row per account, writing the entity's name and money text into the two text views of
 * adapter_finance_account.
 */
package com.landanex.aimi.module.finance.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.finance.FinanceAccount_resEntity;

import java.util.List;

public class FinanceAccountAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {//结算账户

    public FinanceAccountAdapter(List<T> data) {
        super(R.layout.adapter_finance_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every item must really be a FinanceAccount_resEntity despite the generic T; any other
        // type fails here with ClassCastException.
        FinanceAccount_resEntity financeAccountEntity = (FinanceAccount_resEntity) item;
        helper.setText(R.id.tv_name, financeAccountEntity.getName());
        helper.setText(R.id.tv_money, financeAccountEntity.getMoney());
    }
}
