/*
 * Second tier of the stock tree, at level 1 with view type 2, whose children are StockGoods3sItem
 * rows. It stores display strings, an id and the stock-adjust flag given at construction.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand.temp;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:  库存管理
 */
public class StockGoods2sItem extends AbstractExpandableItem<StockGoods3sItem> implements MultiItemEntity {

    public boolean editStockPermission;//库存调整权限
    public String title;
    public String total;//库存份数
    public String qty;//数量
    public String id;

    /**
     * The arguments arrive as title, qty, total, id and flag. The constructor only stores them, so
     * null strings stay null.
     */
    public StockGoods2sItem(String title, String qty, String total, String id, boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
