/*
 * Top node of an expandable stock goods tree, holding a title, a total and an id, with
 * StockGoods1Item children; its item type and level are both 0.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods0Item extends AbstractExpandableItem<StockGoods1Item> implements MultiItemEntity {
    public String title, id;
    public String total;
    /**
     * Not set by the constructor, so it stays false until assigned.
     */
    public boolean hasNext;//是否能加载下一级

    public StockGoods0Item(String title, String total, String id) {
        this.title = title;
        this.total = total;
        this.id = id;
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
