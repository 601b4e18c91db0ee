/*
 * Leaf row of the stock goods tree, with a title, total and id; it implements only
 * MultiItemEntity, so it has item type 5 and no level or children.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods5Item implements MultiItemEntity {
    public String title, id;
    public String total;
    /**
     * Starts false; the constructor does not set it.
     */
    public boolean hasNext;//是否能加载下一级

    public StockGoods5Item(String title, String total, String id) {
        this.title = title;
        this.total = total;
        this.id = id;
    }

    @Override
    public int getItemType() {
        return 5;
    }

}
