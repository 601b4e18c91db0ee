/*
 * Binds each BottomEntity to one item_common_bottom_dialog_menu row. The label goes into
 * tv_bottom_menu and the image resource into iv_bottom_menu. No other field is shown.
 */
package com.landanex.aimi.shared.widget.anydialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class CommonBottomMenuAdapter extends BaseQuickAdapter<BottomEntity, BaseViewHolder> {

    public CommonBottomMenuAdapter(List<BottomEntity> list) {
        super(R.layout.item_common_bottom_dialog_menu, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BottomEntity menu, int position) {
        baseViewHolder.setText(R.id.tv_bottom_menu, menu.getTxt());
        baseViewHolder.setImageResource(R.id.iv_bottom_menu, menu.getImg());
    }
}
