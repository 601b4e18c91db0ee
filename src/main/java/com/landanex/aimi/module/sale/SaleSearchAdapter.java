/*
 * Adapter for the placeholder rows of the sale search list: each row renders only its layout and
 * registers R.id.root as a child-click target, and the item value itself is never displayed.
 */
package com.landanex.aimi.module.sale;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SaleSearchAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SaleSearchAdapter(int layoutResId, List<T> data, int mode) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper
                .addOnClickListener(R.id.root)
        ;
    }
}
