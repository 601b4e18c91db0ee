/*
 * Pairs a PrintTplDetailFootBean with the view-type number the foot adapter switches on. Both are
 * set only by the constructor, so a row's type and bean stay fixed, while edits change the bean's
 * own fields.
 */
package com.landanex.aimi.module.print.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailFootBean;

/**
 * 尾部设置内容实体
 */
public class PrintTplDetailFootMultipleEntity implements MultiItemEntity {
    public static final int layout_foot1 = 1; //二维码
    public static final int layout_foot2 = 2; //提示
    public static final int layout_foot3 = 3; //自定义

    private int itemType;
    private PrintTplDetailFootBean footBean;

    public PrintTplDetailFootMultipleEntity(int itemType, PrintTplDetailFootBean footBean) {
        this.itemType = itemType;
        this.footBean = footBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public PrintTplDetailFootBean getFootBean() {
        return footBean;
    }
}
