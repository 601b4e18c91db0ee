/*
 * Third node of the stock goods tree, with StockGoods3Item children. Besides the title, quantity,
 * total and id, it carries a flag for showing only the total and an edit-permission flag, and both
 * are set at construction. Its type and level are both 2.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.expand;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockGoods2Item extends AbstractExpandableItem<StockGoods3Item> implements MultiItemEntity {
    public String title, id;
    public String total, qty;
    /**
     * Only hasNext is left to its false default; the other two flags come from the constructor.
     */
    public boolean hasNext, onlyShowTotal, editStockPermission;//是否能加载下一级，仅显示总数，编辑库存权限

    public StockGoods2Item(String title, String qty, String total, String id, boolean onlyShowTotal, boolean editStockPermission) {
        this.title = title;
        this.total = total;
        this.qty = qty;
        this.id = id;
        this.onlyShowTotal = onlyShowTotal;
        this.editStockPermission = editStockPermission;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 2;
    }

}
