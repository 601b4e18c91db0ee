/*
 * Lists goods tags to choose from and marks the tag whose title equals the name passed to the
 * constructor.
 */
package com.landanex.aimi.module.setting.store.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.goods.GoodsTagResEntity;

import java.util.List;

public class YunShopSelectTagAdapter extends BaseItemDraggableAdapter<GoodsTagResEntity.DataBean.TagLsBean, BaseViewHolder> {
    /**
     * Must not be null, because convert calls equals on it for every row.
     */
    private String mTagName;

    public YunShopSelectTagAdapter(List<GoodsTagResEntity.DataBean.TagLsBean> data, String tagName) {
        super(R.layout.item_cloud_shop_select_tag_layout, data);
        this.mTagName = tagName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsTagResEntity.DataBean.TagLsBean item, int pos) {
        // The display-mode text is hidden; the select icon shows only on rows whose title exactly
        // matches mTagName, so a name that matches no title marks no row.
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_counts, "共" + item.getGd_num() + "个商品")
                .setVisible(R.id.row_or_col_show_tv,false)
                .setVisible(R.id.is_select_iv,mTagName.equals(item.getTitle()));
    }
}
