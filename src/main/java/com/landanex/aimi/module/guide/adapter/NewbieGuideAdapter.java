/*
 * Binds a sectioned guide list: header rows show the entry's header string, and content rows show
 * the title of the item the entry wraps in t.
 */
package com.landanex.aimi.module.guide.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.guide.GuideSectionEntity;

import java.util.List;

public class NewbieGuideAdapter extends BaseSectionQuickAdapter<GuideSectionEntity, BaseViewHolder> {

    public NewbieGuideAdapter(List<GuideSectionEntity> sList) {
        super(R.layout.item_guide_content_layout, R.layout.item_guide_header_layout, sList);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, GuideSectionEntity item) {
        helper.setText(R.id.header_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideSectionEntity item, int position) {
        // Content rows read item.t directly, so every non-header entry needs a non-null item.
        helper.setText(R.id.content_name_tv, item.t.getTitle());
    }


}
