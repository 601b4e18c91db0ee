/*
 * Middle level of the specification tree: an expandable row of view type 2 at depth 1 that holds
 * ThreeSpecItem children. The longer constructor adds a status and the first-level parent's title,
 * which getLongTitle uses to build a "parent,own" key. Check, status and hasSon can change after
 * creation.
 */
package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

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

    public String status;

    /** Title of the first-level parent. */
    public String fTitle;

    /**
     * Runs the four-argument constructor first, then stores status and the parent title. With the
     * short constructor both stay null.
     */
    public TwoSpecItem(String title, String check, String status, String id, String fid, String fTitle) {
        this(title, check, id, fid);
        this.status = status;
        this.fTitle = fTitle;
    }

    public String getfTitle() {
        return fTitle;
    }

    /** Path title "parent,own", as the selection lists key it. */
    public String getLongTitle() {
        // Example: parent "Size" and own "XL" give "Size,XL". Without fTitle set the result is
        // "null,XL".
        return fTitle + "," + title;
    }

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
