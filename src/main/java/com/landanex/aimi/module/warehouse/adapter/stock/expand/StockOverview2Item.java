/*
 * Leaf row of the stock overview tree with a title, percentage, money and id; it has item type 2
 * and is not expandable, so it has no level or children.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockOverview2Item implements MultiItemEntity {
    public String title, id;
    /**
     * Stored as text and shown by the adapter with "%" appended.
     */
    public String pencent;
    public String money;
    public StockOverview2Item(String title, String pencent, String money,String id) {
        this.title = title;
        this.pencent = pencent;
        this.money = money;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
