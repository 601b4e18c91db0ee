/*
 * Binds unit rows, each a GoodsUnitEntity.DataBean, with a title and a selection mark shown only
 * for status "1". It registers child clicks for the root and for the swipe-menu edit and delete
 * buttons.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsUnitEntity;

import java.util.List;

public class SettingGoodsUnitSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private int select;
    public SettingGoodsUnitSettingAdapter(int layoutResId, List<T> data, int a) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        GoodsUnitEntity.DataBean listBean = (GoodsUnitEntity.DataBean) item;

        helper
                .addOnClickListener(R.id.root)

                .addOnClickListener(R.id.tv_edit_swipemenu)
                .addOnClickListener(R.id.tv_delete_swipemenu)

                .setText(R.id.tv_name, listBean.getTitle())
                .setVisible(R.id.iv_select, listBean.getStatus().equals("1"))
        ;

    }
    public void setSelect(int sel) {
        select = sel;
        // Resubmits the current list so the adapter redraws its rows after the stored value
        // changes.
        setNewData(mData);
    }

}
