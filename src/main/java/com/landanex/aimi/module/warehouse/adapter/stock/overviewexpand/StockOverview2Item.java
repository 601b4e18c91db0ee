/*
 * Leaf row of the warehouse overview tree: display strings and an id, with view type
 * OVERVIEW_TYPE_LEVEL_2.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * It is not expandable, so getParentPositionInAll treats it as a child and takes the nearest
 * expandable row above it as its parent.
 */
public class StockOverview2Item implements MultiItemEntity {

    public String title;
    public String pencent;//百分比
    public String money;
    public String id;
    public StockOverview2Item(String title, String pencent, String money, String id) {
        this.title = title;
        this.pencent = pencent;
        this.money = money;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return StockOverviewExpandableItemAdapter.OVERVIEW_TYPE_LEVEL_2;
    }

}
