/*
 * Top node of a three-tier classification tree for an expandable multi-type list. It holds
 * TwoClassifyItem children through AbstractExpandableItem and reports level 0 and item type 1,
 * which the list adapter reads to choose its layout and nesting.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OneClassifyItem extends AbstractExpandableItem<TwoClassifyItem> implements MultiItemEntity {

    public String title;
    public String id;
    public String fid;
    public String sort;

    private String num_gd;
    public String lever;

    public OneClassifyItem(String title, String id, String fid, String sort, String lever) {
        this.title = title;
        this.id = id;
        this.fid = fid;
        this.sort = sort;
        this.lever = lever;
    }

    /**
     * This short form sets only title and id and leaves fid, sort, lever and num_gd null.
     */
    public OneClassifyItem(String title, String id) {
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
        return 0;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
