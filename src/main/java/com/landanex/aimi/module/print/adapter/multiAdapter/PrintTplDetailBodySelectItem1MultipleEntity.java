/*
 * Pairs a PrintTplDetailBodyBean with a view-type number so a BaseMultiItemQuickAdapter can choose
 * the row layout from getItemType. The type is fixed at construction because it has no setter,
 * while setBodyBean can swap the bean.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;

/**
 * 设置选项列款实体
 */
public class PrintTplDetailBodySelectItem1MultipleEntity implements MultiItemEntity {
    public static final int layout_body_select_item1 = 1; //内容列表
    public static final int layout_body_select_item2 = 2; //长宽设置

    private int itemType;
    private PrintTplDetailBodyBean bodyBean;

    public PrintTplDetailBodySelectItem1MultipleEntity(int itemType, PrintTplDetailBodyBean bodyBean) {
        this.itemType = itemType;
        this.bodyBean = bodyBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PrintTplDetailBodyBean getBodyBean() {
        return bodyBean;
    }

    public void setBodyBean(PrintTplDetailBodyBean bodyBean) {
        this.bodyBean = bodyBean;
    }
}
