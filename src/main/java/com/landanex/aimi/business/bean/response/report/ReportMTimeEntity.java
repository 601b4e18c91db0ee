/*
 * Serializable entry with an id, name, type, title and extra text. The report responses share this
 * shape for their period lists (mtime) and payment-type lists (paytype_ls).
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

public class ReportMTimeEntity implements Serializable {
    /**
     * id : 6
     * name : 1月（08-28）
     * type : 1
     * title : 15万
     */

    private String id;
    private String name;
    private String type;
    private String title;
    private String txt;

    /**
     * txt, id and title turn null into an empty string on both set and get. name and type below
     * pass null through unchanged, so getName and getType can return null.
     */
    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setTxt(String value) {
        this.txt = value == null ? "" : value;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
