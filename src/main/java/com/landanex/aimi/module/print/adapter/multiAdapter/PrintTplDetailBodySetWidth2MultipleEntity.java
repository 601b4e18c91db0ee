package com.landanex.aimi.module.print.adapter.multiAdapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.print.PrintTplDetailBodyBean;

/**
 * 明细设置宽度列款实体
 */
public class PrintTplDetailBodySetWidth2MultipleEntity implements MultiItemEntity {
    /**
     * getItemType returns one of these values, and the width adapter maps each to its own layout.
     */
    public static final int layout_body_set_width1 = 1;//自定义内容
    public static final int layout_body_set_width2 = 2;//开单摘要，打印流水号，仓库，打印人，制单人等

    /**
     * The item type is fixed at construction. Only the body bean can be replaced later.
     */
    private int itemType;
    private PrintTplDetailBodyBean bodyBean;

    public PrintTplDetailBodySetWidth2MultipleEntity(int itemType, PrintTplDetailBodyBean bodyBean) {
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
