/*
 * Third tier of the stock tree, at level 2 with view type 3, parenting StockGoods4sItem rows. It
 * adds an isUnitItem flag, which the row only stores for whatever code binds it.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand.temp;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 描述:  库存管理
 */
public class StockGoods3sItem extends AbstractExpandableItem<StockGoods4sItem> implements MultiItemEntity {

    public boolean editStockPermission;//库存调整权限
    public String title;
    public String total;
    public String qty;
    public String id;
    public boolean isUnitItem;

    /**
     * isUnitItem comes before editStockPermission here. The first two tiers take five arguments
     * without it, so the argument order differs between tiers.
     */
    public StockGoods3sItem(String title, String qty, String total, String id, boolean isUnitItem,boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
        this.isUnitItem = isUnitItem;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
