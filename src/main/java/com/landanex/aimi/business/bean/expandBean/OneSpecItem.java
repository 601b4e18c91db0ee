/*
 * Top level of a three-level specification tree in an expandable multi-type list. It holds
 * TwoSpecItem children and reports view type 1 at depth 0. Its check and status strings stay
 * changeable through the setters, so the list can update them after the row is built.
 */
package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class OneSpecItem extends AbstractExpandableItem<TwoSpecItem> implements MultiItemEntity {
    public String title;
    public String check;
    public String id;
    /**
     * Says whether this node has children. Neither constructor sets it, so it starts false until
     * setHasSon is called.
     */
    public boolean hasSon;
    public String fid;

    public OneSpecItem(String title, String check, String id, String fid) {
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
        return 1;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String status;

    public String getTitle() {
        return title;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getFid() {
        return fid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
