/*
 * Feeds the income home shortcut list, writing each item's title and icon into the
 * adapter_income_home_list row layout.
 */
package com.landanex.aimi.module.income;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.module.income.income_report.IncomeLocalItem;

import java.util.List;

public class IncomeHomeAdatper<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public IncomeHomeAdatper( List<T> listLocal) {
        super(R.layout.adapter_income_home_list, listLocal);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item, int position) {
        // The adapter is generic but casts every item to IncomeLocalItem, so the list must hold
        // only that type.
        final IncomeLocalItem localItem= (IncomeLocalItem) item;
        helper.setText(R.id.tv_title,localItem.getTitle())
                .setImageResource(R.id.iv_icon,localItem.getImg());

    }
}
