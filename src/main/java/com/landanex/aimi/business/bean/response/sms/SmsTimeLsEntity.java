/*
 * Holds one list entry of id, title and d, all kept as text; in the sample, title is a formatted
 * date and time. Every setter and getter turns null into an empty string, so none of the three
 * reads returns null.
 */
package com.landanex.aimi.business.bean.response.sms;

public class SmsTimeLsEntity {

    /**
     * id : 1496892000
     * title : 2017-06-08 10:00
     * d : 100021
     */

    private String id;
    private String title;
    private String d;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setD(String d) {
        this.d = d == null ? "" : d;
    }

    public String getD() {
        return d == null ? "" : d;
    }
}
