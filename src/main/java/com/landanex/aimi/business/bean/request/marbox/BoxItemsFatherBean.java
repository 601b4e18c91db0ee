/*
 * Groups BoxItemsBean entries under one category, keeping the category id and title next to the
 * item list.
 */
package com.landanex.aimi.business.bean.request.marbox;

import java.io.Serializable;
import java.util.List;

public class BoxItemsFatherBean implements Serializable {
    private String catid;
    private String cat_title;
    private List<BoxItemsBean> ls;

    /**
     * Returns the list instance that was set, or null if none was.
     */
    public List<BoxItemsBean> getLs() {
        return ls;
    }

    public void setLs(List<BoxItemsBean> ls) {
        this.ls = ls;
    }

    /**
     * Returns "" when unset, while BoxItemsBean.getCatid returns null, so comparing the two needs
     * a null-safe check.
     */
    public String getCatid() {
        return catid == null ? "" : catid;
    }

    public void setCatid(String catid) {
        this.catid = catid == null ? "" : catid;
    }

    public String getCat_title() {
        return cat_title == null ? "" : cat_title;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title == null ? "" : cat_title;
    }
}
