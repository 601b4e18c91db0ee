/*
 * Fifth tier of the stock tree, at level 4 with view type 5, and the last expandable one. Its
 * children are StockGoods6sItem leaves, and it stores the same strings, id and two flags as the
 * fourth tier.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand.temp;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:  库存管理
 */
public class StockGoods5sItem extends AbstractExpandableItem<StockGoods6sItem> implements MultiItemEntity {

    public boolean editStockPermission;//库存调整权限
    public String title;
    public String total;
    public String qty;
    public String id;
    public boolean isUnitItem;

    /**
     * Takes the six-argument form with isUnitItem before editStockPermission, and nothing is
     * checked or converted on the way in.
     */
    public StockGoods5sItem(String title, String qty, String total, String id, boolean isUnitItem,boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
        this.isUnitItem = isUnitItem;
    }

    @Override
    public int getItemType() {
        return 5;
    }

    @Override
    public int getLevel() {
        return 4;
    }
}
