package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Middle row of the spec tree, between OneSpecItem and ThreeSpecItem. As in OneSpecItem, hasSon
 * stays false unless setHasSon is called.
 */
public class TwoSpecItem extends AbstractExpandableItem<ThreeSpecItem> implements MultiItemEntity {
    public String title;
    public String check;
    public String id;
    public boolean hasSon;
    public String fid;

    public TwoSpecItem(String title, String check, String id, String fid) {
        this.title = title;
        this.check = check;
        this.id = id;
        this.fid = fid;
    }

    public boolean isHasSon() {
        return hasSon;
    }

    public void setHasSon(boolean hasSon) {
        this.hasSon = hasSon;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
