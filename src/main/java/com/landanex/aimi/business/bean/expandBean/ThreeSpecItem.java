/*
 * Leaf row of the specification tree with view type 3 and no children. Besides its own id and both
 * ancestor ids, the longer constructor stores the parent and ancestor titles, which getLongTitle
 * joins into a comma-separated path. Check and status stay changeable so a selection screen can
 * flip them.
 */
package com.landanex.aimi.business.bean.expandBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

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

    public String status;

    /** Titles of the parent and of the first-level ancestor. */
    public String fTitle;
    public String fTitleTitle;

    /**
     * Runs the five-argument constructor first, so the three ids are set the same way. It then
     * adds status and both ancestor titles.
     */
    public ThreeSpecItem(String title, String check, String status, String id, String fid, String fidfid,
                         String fTitle, String fTitleTitle) {
        this(title, check, id, fid, fidfid);
        this.status = status;
        this.fTitle = fTitle;
        this.fTitleTitle = fTitleTitle;
    }

    public String getFidfid() {
        return fidfid;
    }

    public String getfTitle() {
        return fTitle;
    }

    public String getfTitleTitle() {
        return fTitleTitle;
    }

    /** Path title "ancestor,parent,own", as the selection lists key it. */
    public String getLongTitle() {
        // Example: ancestor "Color", parent "Red" and title "Dark" give "Color,Red,Dark". After
        // the five-argument constructor both titles are null, so the result starts with
        // "null,null,".
        return fTitleTitle + "," + fTitle + "," + title;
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
