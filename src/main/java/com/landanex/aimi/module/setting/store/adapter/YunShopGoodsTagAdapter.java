/*
 * Binds goods tags to draggable rows that show the tag name, its goods count and its display mode,
 * and reports row and delete-menu taps as child clicks.
 */
package com.landanex.aimi.module.setting.store.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopGoodsTagEntity;

import java.util.List;

public class YunShopGoodsTagAdapter extends BaseItemDraggableAdapter<YunshopGoodsTagEntity.LsBean, BaseViewHolder> {

    public YunShopGoodsTagAdapter(List<YunshopGoodsTagEntity.LsBean> data) {
        super(R.layout.item_cloud_shop_marketing_goods_tag_set_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YunshopGoodsTagEntity.LsBean item, int pos) {
        // A gd_num of 5 gives 共5个商品; a show_type of 1 gives 列表展示 and any other value 并列展示.
        // Registering root and tv_del_menu routes those taps to the adapter's item-child-click
        // listener.
        helper.setText(R.id.tv_name, item.getTag_name())
                .setText(R.id.tv_counts, "共" + item.getGd_num() + "个商品")
                .setText(R.id.row_or_col_show_tv, item.getShow_type() == 1 ? "列表展示" : "并列展示")
                .addOnClickListener(R.id.root)
                .addOnClickListener(R.id.tv_del_menu);
    }
}
