/*
 * Plain id-and-title pair used in the order_ls lists. Null is stored and read back as an empty
 * string for both fields.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportOrderLsEntity {

    private String id;
    private String title;

    public void setId(String value) {
        this.id = value == null ? "" : value;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTitle(String value) {
        this.title = value == null ? "" : value;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
