/*
 * Holds a time-range option as an id and title, both strings. Each accessor maps null to "", so
 * unset values read as "" rather than null.
 */
package com.landanex.aimi.business.bean.response.income;

public class VouchersDayLsEntity {
    /**
     * id : 0
     * title : 今日
     * id  时间id 0今日，1，7天，2 本月
     * title  时间名称
     */
    private String id;
    private String title;

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == this.id ? "" : this.id;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == this.title ? "" : this.title;
    }
}
