/*
 * Wraps one header bean with the item type that picks its row layout in
 * PrintTplDetailHeadMultipleAdapter, where types 1 to 5 map to the five header layouts.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailHeadBean;

public class PrintTplDetailHeadMultipleEntity implements MultiItemEntity {

    /*是否显示文本和图片*/
    public static final int layout_head1 = 1;
    public static final int layout_head2 = 2;
    public static final int layout_head3 = 3;
    public static final int layout_head4 = 4;
    public static final int layout_head5 = 5;
    /**
     * Fixed at construction, since there is no setter; giving a row another layout means creating
     * a new entity.
     */
    private int itemType;
    private PrintTplDetailHeadBean headBean;

    public PrintTplDetailHeadMultipleEntity(int itemType, PrintTplDetailHeadBean bean) {
        this.itemType = itemType;
        this.headBean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PrintTplDetailHeadBean getHeadBean() {
        return headBean;
    }

    /**
     * Replacing the bean shows on screen only when the row is bound again.
     */
    public void setHeadBean(PrintTplDetailHeadBean headBean) {
        this.headBean = headBean;
    }
}
