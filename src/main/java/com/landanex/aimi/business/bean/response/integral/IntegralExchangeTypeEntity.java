/*
 * Describes one exchange type with String fields that never read back as null. Each setter stores
 * an empty string in place of null, and each getter repeats the check, so a field that was never
 * set also returns an empty string.
 */
package com.landanex.aimi.business.bean.response.integral;

import java.io.Serializable;

public class IntegralExchangeTypeEntity implements Serializable {

    private String id;
    private String title;
    /**
     * These int fields have no null state and read 0 when never set.
     */
    private int ch;
    private int status;
    private String txt;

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

    public void setCh(int ch) {
        this.ch = ch;
    }

    public int getCh() {
        return ch;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
