/*
 * Top row of a six-tier expandable stock tree, at level 0 with view type 1. It holds display
 * strings, an id and an edit flag, and its expandable base keeps the StockGoods2sItem children.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand.temp;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods1sItem extends AbstractExpandableItem<StockGoods2sItem> implements MultiItemEntity {

    public boolean editStockPermission;
    public String title;
    public String total; //总体库存
    public String qty;
    public String id;

    /**
     * The arguments run title, qty, total, id and flag. Fields list total before qty, so keep the
     * argument order when calling.
     */
    public StockGoods1sItem(String title, String qty, String total, String id, boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
    }


    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * In every expandable tier of this tree the level is one below the view type, so 0 here pairs
     * with type 1.
     */
    @Override
    public int getLevel() {
        return 0;
    }

}
