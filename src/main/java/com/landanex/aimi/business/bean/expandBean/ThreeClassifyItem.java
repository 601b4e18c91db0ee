/*
 * Leaf row of the classification tree with view type 3. It carries the ids of its parent (fid) and
 * of the parent's parent (fidfid), holds no children and does not override the level.
 */
package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ThreeClassifyItem implements MultiItemEntity {
    public String title;
    public String id;
    public String fid;
    public String fidfid;
    public String sort;
    public String lever;

    public ThreeClassifyItem(String title, String id, String fid, String fidfid, String sort, String lever) {
        this.title = title;
        this.id = id;
        this.fid = fid;
        this.fidfid = fidfid;
        this.sort = sort;
        this.lever = lever;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
