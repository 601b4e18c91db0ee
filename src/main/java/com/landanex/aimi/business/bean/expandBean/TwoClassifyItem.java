/*
 * Middle level of the classification tree. It holds ThreeClassifyItem children and reports view
 * type 2 at depth 1, so an expandable adapter places it under a OneClassifyItem and above its leaf
 * rows.
 */
package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TwoClassifyItem extends AbstractExpandableItem<ThreeClassifyItem> implements MultiItemEntity {
    public String title;
    public String id;
    public String fid;
    public String sort;
    public String lever;

    public TwoClassifyItem(String title, String id, String fid, String sort, String lever) {
        this.title = title;
        this.id = id;
        this.fid = fid;
        this.sort = sort;
        this.lever = lever;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
