/*
 * Pairs a category id with its title. Both setters and getters replace null with an empty string,
 * so reads never yield null.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportCatInfoEntity {
    private String catid;
    private String cat_title;

    public void setCatid(String catid) {
        this.catid = catid == null ? "" : catid;
    }

    /**
     * Returns "" both when the field was never set and when it was set to null.
     */
    public String getCatid() {
        return catid == null ? "" : catid;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title == null ? "" : cat_title;
    }

    public String getCat_title() {
        return cat_title == null ? "" : cat_title;
    }

}
