/*
 * Top-level row of the stock overview tree, holding a title, a percentage, an amount of money and
 * an id, with StockOverview1Item children. Type and level are both 0, which maps it to the first
 * layout in StockOverviewExpandableItemAdapter.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockOverview0Item extends AbstractExpandableItem<StockOverview1Item> implements MultiItemEntity {
    public String title, id;
    /**
     * Expected without a percent sign, since the adapter appends "%" when it displays the value.
     */
    public String pencent;
    public String money;
    /**
     * Defaults to false, which makes Level0ClickListener report this row's id when it is tapped.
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

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
