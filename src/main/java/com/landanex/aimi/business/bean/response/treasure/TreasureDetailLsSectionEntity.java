/*
 * Adapts detail rows to a sectioned list from the BaseRecyclerViewAdapterHelper library: header
 * entries carry a title and optionally a TreasureCountBean, and item entries wrap one
 * TreasureDetailLsInnerBean.
 */
package com.landanex.aimi.business.bean.response.treasure;

import com.chad.library.adapter.base.entity.SectionEntity;

public class TreasureDetailLsSectionEntity extends SectionEntity<TreasureDetailLsInnerBean> {
    /**
     * Set only by the three-argument constructor or the setter; null for items and for headers
     * built with the two-argument constructor.
     */
    private TreasureCountBean mCountBean;

    public TreasureDetailLsSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public TreasureDetailLsSectionEntity(boolean isHeader, String header, TreasureCountBean countBean) {
        super(isHeader, header);
        this.mCountBean = countBean;
    }


    public TreasureDetailLsSectionEntity(TreasureDetailLsInnerBean t) {
        super(t);
    }

    public TreasureCountBean getCountBean() {
        return mCountBean;
    }

    public void setCountBean(TreasureCountBean mCountBean) {
        this.mCountBean = mCountBean;
    }
}
