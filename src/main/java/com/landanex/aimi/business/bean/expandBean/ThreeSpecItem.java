package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Leaf row of the spec tree. It is not expandable, and it shares item type 3 with
 * ThreeClassifyItem.
 */
public class ThreeSpecItem implements MultiItemEntity {
    public String title;
    public String check;
    public String id;
    public String fid;
    public String fidfid;

    public ThreeSpecItem(String title, String check, String id, String fid, String fidfid) {
        this.title = title;
        this.check = check;
        this.id = id;
        this.fid = fid;
        this.fidfid = fidfid;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
