/*
 * Fourth node of the stock goods tree, with StockGoods4Item children. It carries the same title,
 * quantity, total, id and display and permission flags as StockGoods2Item, with type and level 3.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods3Item extends AbstractExpandableItem<StockGoods4Item> implements MultiItemEntity {
    public String title, id;
    public String total, qty;
    /**
     * hasNext starts false; onlyShowTotal and editStockPermission are given on construction.
     */
    public boolean hasNext, onlyShowTotal, editStockPermission;//是否能加载下一级，仅显示总数，编辑库存权限

    public StockGoods3Item(String title, String qty, String total, String id, boolean onlyShowTotal, boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.onlyShowTotal = onlyShowTotal;
        this.editStockPermission = editStockPermission;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 3;
    }

}
