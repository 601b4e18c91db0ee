/*
 * Middle tier of the classification tree. It is expandable, holds ThreeClassifyItem children and
 * sits under a OneClassifyItem. Apart from its child type, its fixed level 1 and its item type 2,
 * its fields and constructors match OneClassifyItem.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TwoClassifyItem extends AbstractExpandableItem<ThreeClassifyItem> implements MultiItemEntity {

    public String title;
    public String id;
    public String fid;
    public String sort;

    private String num_gd;
    public String lever;

    public TwoClassifyItem(String title, String id, String fid, String sort, String lever) {
        this.title = title;
        this.id = id;
        this.fid = fid;
        this.sort = sort;
        this.lever = lever;
    }

    /**
     * Sets only title and id; fid, sort, lever and num_gd stay null.
     */
    public TwoClassifyItem(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
