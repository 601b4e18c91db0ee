/*
 * Fills the left column of the schedule table, one row per entry, showing only the entry's name in
 * a plain text cell.
 */
package com.landanex.aimi.module.appointment.adapter.pre.table;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreTableLsEntity2;

import java.util.List;

public class PreTableLeftAdapter extends BaseQuickAdapter<PreTableLsEntity2, BaseViewHolder> {
    public PreTableLeftAdapter(@Nullable List<PreTableLsEntity2> data) {
        super(R.layout.item_text_bg_white_layout2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreTableLsEntity2 item, int position) {
        // The name is set as it comes, with no empty-string fallback.
        helper.setText(R.id.item_txt_name, item.getName());
    }
}
