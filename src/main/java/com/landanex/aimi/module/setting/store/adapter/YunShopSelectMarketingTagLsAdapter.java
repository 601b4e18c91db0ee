/*
 * Shows marketing link entries as draggable rows with the tag name, goods count and display mode,
 * using the select-marketing-tag layout.
 */
package com.landanex.aimi.module.setting.store.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.cloud.YunshopLinkerResEntity;

import java.util.List;

public class YunShopSelectMarketingTagLsAdapter extends BaseItemDraggableAdapter<YunshopLinkerResEntity.LinkerLsBean, BaseViewHolder> {

    public YunShopSelectMarketingTagLsAdapter(List<YunshopLinkerResEntity.LinkerLsBean> data) {
        super(R.layout.item_cloud_shop_select_marketing_tag_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YunshopLinkerResEntity.LinkerLsBean item, int pos) {
        // The count reads 共N个商品, and a show_type of 1 means 列表展示, otherwise 并列展示; no click targets
        // are registered here.
        helper.setText(R.id.tv_name, item.getTag_name())
                .setText(R.id.tv_counts, "共" + item.getGd_num() + "个商品")
                .setText(R.id.row_or_col_show_tv, item.getShow_type() == 1 ? "列表展示" : "并列展示");
    }
}
