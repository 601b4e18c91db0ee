/*
 * Second node of the stock goods tree, adding a quantity to the title, total and id, with
 * StockGoods2Item children; type and level are both 1.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods1Item extends AbstractExpandableItem<StockGoods2Item> implements MultiItemEntity {
    public String title, id;
    public String total, qty;
    /**
     * Defaults to false because the constructor leaves it unset.
     */
    public boolean hasNext;//是否能加载下一级

    /**
     * The argument order is title, qty, total, id, which differs from the order of the assignments
     * below.
     */
    public StockGoods1Item(String title, String qty, String total, String id) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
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
