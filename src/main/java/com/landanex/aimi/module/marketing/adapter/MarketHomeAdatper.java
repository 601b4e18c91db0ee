/*
 * Binds a sectioned list in which header rows show a section's header text and content rows show
 * the wrapped item's name and image resource.
 */
package com.landanex.aimi.module.marketing.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.module.marketing.localdata.MarketLocalItem;
import com.landanex.aimi.module.marketing.localdata.MarketLocalSection;

import java.util.List;

public class MarketHomeAdatper extends BaseSectionQuickAdapter<MarketLocalSection,BaseViewHolder> {

    public MarketHomeAdatper(List<MarketLocalSection> data) {
        // The first layout is used for content rows and the second for header rows, so swapping
        // the arguments would bind each row against the wrong layout.
        super(R.layout.item_market_home_section_content,R.layout.item_market_home_section_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MarketLocalSection item) {
        helper.setText(R.id.market_home_head_tv, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketLocalSection item, int position) {
        MarketLocalItem localItem = item.t;
        helper.setText(R.id.content_tv, localItem.getName())
                .setImageResource(R.id.content_iv, localItem.getImg());

    }
}
