/*
 * Binds goods-unit rows by showing the unit title and showing the selection icon only for status
 * "1". Each row registers its root plus the swipe-menu edit and delete buttons for
 * item-child-click callbacks.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;

import java.util.List;

public class SettingGoodsUnitSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;

    public SettingGoodsUnitSettingAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int p) {
        final GoodsUnitEntity.DataBean dataBean = (GoodsUnitEntity.DataBean) item;
        helper.addOnClickListener(R.id.root).addOnClickListener(R.id.tv_edit_swipemenu).addOnClickListener(R.id.tv_delete_swipemenu);
        helper.setText(R.id.tv_name, dataBean.getTitle());
        helper.setVisible(R.id.iv_select, dataBean.getStatus().equals("1"));
    }

    /**
     * Stores the value, then rebinds every row by passing the current data back through
     * setNewData.
     */
    public void setSelect(int select) {
        this.select = select;
        setNewData(mData);
    }
}
