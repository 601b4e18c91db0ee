/*
 * Shows customer categories as title-and-count rows in the same row layout as the condition list,
 * with no divider under the last row.
 */
package com.landanex.aimi.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.search.GlobalPubSearchCustomerCatLsEntity;

import java.util.List;

public class GlobalSearchCustomerClassfyAdapter extends BaseQuickAdapter<GlobalPubSearchCustomerCatLsEntity, BaseViewHolder> {

    public GlobalSearchCustomerClassfyAdapter(List<GlobalPubSearchCustomerCatLsEntity> data) {
        super(R.layout.item_global_search_condition_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalPubSearchCustomerCatLsEntity item, int position) {
        // For example, a category titled A with num 5 shows "A (5)"; with three rows only the
        // divider of position 2 is hidden.
        helper.setVisible(R.id.item_line, position != getData().size() - 1)
                .setText(R.id.item_condition_tv, item.getTitle() + " (" + item.getNum() + ")");
    }
}
