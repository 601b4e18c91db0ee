/*
 * Binds a menu list whose items are plain strings or MyMenuEntity objects to one text view per
 * row, showing the string itself or the entity's title. Items of any other class leave the row's
 * text unchanged.
 */
package com.landanex.aimi.shared.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;

import java.util.List;

public class CommonSelectMenuForStringTypeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonSelectMenuForStringTypeAdapter(List<T> data) {
        super(R.layout.item_common_dialog_select_menu_for_string_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof String) {
            helper.setText(R.id.item_common_select_tv, (String) item);
        }else if (item instanceof MyMenuEntity){
            helper.setText(R.id.item_common_select_tv, ((MyMenuEntity) item).getTitle());
        }
    }
}
