/*
 * Holds an id, a title and an int check value, set through the only constructor. The constructor
 * skips the null mapping that the setters apply, but getId and getTitle still return "" for a null
 * field.
 */
package com.landanex.aimi.business.bean.response.base.print;

import java.io.Serializable;

public class ChLsEntity implements Serializable {
    private String id;
    private String title;
    private int check;

    public ChLsEntity(String id, String title, int check) {
        this.id = id;
        this.title = title;
        this.check = check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getCheck() {
        return check;
    }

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
}
