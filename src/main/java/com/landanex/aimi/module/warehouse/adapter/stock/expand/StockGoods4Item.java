/*
 * Fifth node of the stock goods tree, with StockGoods5Item children. It holds a title, quantity,
 * total, id and an edit-permission flag, and has no next-level flag; type and level are 4.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods4Item extends AbstractExpandableItem<StockGoods5Item> implements MultiItemEntity {
    public String title, id;
    public String total, qty;
    public boolean editStockPermission;//编辑库存权限

    /**
     * qty is passed before total, as in the other goods nodes.
     */
    public StockGoods4Item(String title, String qty, String total, String id, boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.editStockPermission = editStockPermission;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 4;
    }

}
