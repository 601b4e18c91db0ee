/*
 * Top-level row of the warehouse overview list, holding name, percentage, value and id strings.
 * Its expandable base keeps the StockOverview1Item children, and a hasNext flag is set separately
 * from construction.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.overviewexpand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述: 仓库管理  可展开
 */
public class StockOverview0Item extends AbstractExpandableItem<StockOverview1Item> implements MultiItemEntity {

    public String title;
    public String pencent;//百分比
    public String money;//一级指库总价值
    public String id;
    /**
     * The constructor does not set hasNext, so it starts false until setHasNext is called.
     */
    public boolean hasNext;

    public StockOverview0Item(String title, String pencent, String money, String id) {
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

    /**
     * Type and level both use OVERVIEW_TYPE_LEVEL_0. The adapter's view-type switch and the level
     * checks in getParentPositionInAll therefore read the same value, 0.
     */
    @Override
    public int getItemType() {
        return StockOverviewExpandableItemAdapter.OVERVIEW_TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return StockOverviewExpandableItemAdapter.OVERVIEW_TYPE_LEVEL_0;
    }
}
