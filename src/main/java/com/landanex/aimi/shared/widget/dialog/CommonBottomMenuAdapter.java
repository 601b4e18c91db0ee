/*
 * Binds each BottomEntity of a bottom menu to one row inflated from
 * item_common_bottom_dialog_menu. getTxt fills the text view, and getImg is used as the image
 * resource id, so it must name a drawable resource.
 */
package com.landanex.aimi.shared.widget.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;

import java.util.List;

public class CommonBottomMenuAdapter extends BaseQuickAdapter<BottomEntity, BaseViewHolder> {



    public CommonBottomMenuAdapter(List<BottomEntity> data) {
        super(R.layout.item_common_bottom_dialog_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BottomEntity item, int i) {
                holder.setText(R.id.tv_bottom_menu, item.getTxt());
        holder.setImageResource(R.id.iv_bottom_menu, item.getImg());
    }

}
