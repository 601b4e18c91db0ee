/*
 * Shows ScreenEntity items, each row giving the item's name and showing the check mark only when
 * the item is selected.
 */
package com.landanex.aimi.module.print.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

public class PrintLeagueAdapter extends BaseQuickAdapter<ScreenEntity, BaseViewHolder> {

    public PrintLeagueAdapter(List<ScreenEntity> data) {
        super(R.layout.item_print_league_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenEntity item, int position) {
        // An unselected row hides the check mark with INVISIBLE, so the mark keeps its space and
        // the names stay aligned.
        helper.setVisible(R.id.tv_check1, item.isSelected())
                .setText(R.id.league_tv, item.getName());
    }
}
