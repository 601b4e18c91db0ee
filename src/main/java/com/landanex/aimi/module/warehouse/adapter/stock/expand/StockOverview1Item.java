/*
 * Second-level row of the stock overview tree, with StockOverview2Item children, the same fields
 * as the top level, and type and level 1. Level1ClickListener reads hasNext to decide whether a
 * tap reports the id.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockOverview1Item extends AbstractExpandableItem<StockOverview2Item> implements MultiItemEntity {
    public String title, id;
    public String pencent;
    public String money;
    /**
     * Until setHasNext(true) is called, a tap on this row calls the child-click callback.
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
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
