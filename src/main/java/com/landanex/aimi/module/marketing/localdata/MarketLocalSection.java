/*
 * Wraps either a MarketLocalItem or a header label as one row of a sectioned list, adding an
 * isMore flag that only the header constructor sets.
 */
package com.landanex.aimi.module.marketing.localdata;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 描述：营销主页列表数据
 * - 备注： 是否更多，是否标题
 */
public class MarketLocalSection extends SectionEntity<MarketLocalItem> {

    private boolean isMore;

    public MarketLocalSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    /**
     * Item rows leave isMore at false.
     */
    public MarketLocalSection(MarketLocalItem t) {
        super(t);
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public boolean isMore() {
        return isMore;
    }

}
