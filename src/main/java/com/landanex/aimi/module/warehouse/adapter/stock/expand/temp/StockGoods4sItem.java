/*
 * Fourth tier of the stock tree, at level 3 with view type 4, whose children are StockGoods5sItem
 * rows. Like the third tier, it stores an isUnitItem flag beside the strings, the id and the
 * adjust flag.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand.temp;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:  库存管理
 */
public class StockGoods4sItem extends AbstractExpandableItem<StockGoods5sItem> implements MultiItemEntity {

    public boolean editStockPermission;//库存调整权限
    public String title;
    public String total;
    public String qty;
    public String id;
    public boolean isUnitItem;

    /**
     * Same six-argument order as the third tier: title, qty, total, id, isUnitItem, then
     * editStockPermission.
     */
    public StockGoods4sItem(String title, String qty, String total, String id, boolean isUnitItem,boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
        this.isUnitItem = isUnitItem;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 3;
    }
}
