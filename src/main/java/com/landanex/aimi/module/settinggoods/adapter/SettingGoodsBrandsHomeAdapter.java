/*
 * Binds brand rows in a draggable list, wiring the root, edit and delete click ids to the
 * adapter's child-click callback and filling the logo, title and text from each entry.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.GlideUtil;

import java.util.List;

/**
 * Although the class is generic, convert casts every item to GoodsBrandsEntity.DataBean, so the
 * list must hold only those.
 */
public class SettingGoodsBrandsHomeAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {
    private int mType;

    public SettingGoodsBrandsHomeAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu);
        GoodsBrandsEntity.DataBean mEntity = (GoodsBrandsEntity.DataBean) item;
        GlideUtil.loadImage(mContext, CommonUtils.setEmptyStr(mEntity.getLogo()), (ImageView) helper.getView(R.id.iv_head));

        helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(mEntity.getTitle()));
        helper.setText(R.id.tv_des, CommonUtils.setEmptyStr(mEntity.getTxt()));

        // Only when type is 2 does the check mark follow the entry, shown when check is 1; other
        // types leave the mark's visibility as the layout sets it.
        if (mType == 2)
            helper.setVisible(R.id.tv_check, mEntity.getCheck() == 1);
    }
}
