/*
 * Binds navigation entries whose icon, label colour and check mark all follow the entry's checked
 * flag.
 */
package com.landanex.aimi.module.sale.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.NavigationItemEntity;

import java.util.List;

public class NavigationItemAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public NavigationItemAdapter(int layoutResId, List<T> data, int hint) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        // Every item must be a NavigationItemEntity whatever T is; any other type makes this cast
        // throw ClassCastException.
        final NavigationItemEntity entity = (NavigationItemEntity) item;
        // Checked entries get the checked icon, #3388ff text and a visible mark; unchecked ones
        // get the other icon, #333333 text and a hidden mark.
        holder.setImageResource(R.id.iv_nav_item_img, entity.isCheck() ? entity.getCheckedIcon() : entity.getUnCheckIcon())
                .setText(R.id.iv_nav_item_name, entity.getName())
                .setTextColor(R.id.iv_nav_item_name, Color.parseColor(entity.isCheck() ? "#3388ff" : "#333333"))
                .setVisible(R.id.iv_nav_item_check, entity.isCheck());
    }
}
