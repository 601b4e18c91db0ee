/*
 * Leaf of the stock tree with view type 6. It implements only MultiItemEntity, so it has no level
 * and no children, and it just stores strings, an id and the adjust flag.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand.temp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:  库存管理
 */
public class StockGoods6sItem implements MultiItemEntity {

    public boolean editStockPermission;//库存调整权限
    public String title;
    public String total;
    public String qty;
    public String id;

    /**
     * Five-argument form with no isUnitItem, matching the first two tiers.
     */
    public StockGoods6sItem(String title, String qty, String total, String id, boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
    }

    @Override
    public int getItemType() {
        return 6;
    }
}
