/*
 * Binds each ScreenEntity of a dropdown list to a row that shows its name and marks the selected
 * entry with blue text and a visible status view.
 */
package com.landanex.aimi.module.warehouse;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

public class DialogPutDownRvAdapter extends BaseQuickAdapter<ScreenEntity,BaseViewHolder> {

    public DialogPutDownRvAdapter(List<ScreenEntity> data){
        super(R.layout.item_dialog_put_down_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenEntity item,int position) {
        // Unselected rows get dark grey text and a hidden status view, so a recycled row never
        // keeps an earlier selection mark.
        helper.setText(R.id.tv_name,item.getName())
                .setTextColor(R.id.tv_name, Color.parseColor(item.isSelected()?"#3388FF":"#333333"))
                .setVisible(R.id.tv_status,item.isSelected());
    }

}
