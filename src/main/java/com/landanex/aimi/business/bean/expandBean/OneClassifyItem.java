/*
 * First level of a three-level classification tree in an expandable multi-type list. It holds
 * TwoClassifyItem children and reports view type 1 at depth 0, so the adapter can pick its layout
 * and indent it.
 */
package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OneClassifyItem extends AbstractExpandableItem<TwoClassifyItem> implements MultiItemEntity {
    public String title;
    public String id;
    public String fid;
    public String sort;
    public String lever;

    public OneClassifyItem(String title, String id, String fid, String sort, String lever) {
        this.title = title;
        this.id = id;
        this.fid = fid;
        this.sort = sort;
        this.lever = lever;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
