/*
 * Middle row of the warehouse overview tree at level 1, holding name, percentage, value and id
 * strings. Its expandable base keeps the StockOverview2Item leaves beneath it, and hasNext is set
 * apart from construction.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 仓库管理  可展开
 */
public class StockOverview1Item extends AbstractExpandableItem<StockOverview2Item> implements MultiItemEntity {

    public String title;
    public String pencent;//百分比
    public String money;
    public String id;
    /**
     * Starts false, and only setHasNext changes it.
     */
    public boolean hasNext;

    public StockOverview1Item(String title, String pencent, String money, String id) {
        this.title = title;
        this.pencent = pencent;
        this.money = money;
        this.id = id;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public int getItemType() {
        return StockOverviewExpandableItemAdapter.OVERVIEW_TYPE_LEVEL_1;
    }

    /**
     * Level 1 is above the top row's 0, so getParentPositionInAll climbs from this row to the
     * nearest top row above it.
     */
    @Override
    public int getLevel() {
        return StockOverviewExpandableItemAdapter.OVERVIEW_TYPE_LEVEL_1;
    }

}
