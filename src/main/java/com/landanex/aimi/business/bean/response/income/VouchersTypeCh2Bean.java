/*
 * Holds one type entry and turns null text into "": each String setter stores "" for null, and
 * each String getter returns "" if the field is still null. So setTitle(null) and a title that was
 * never set both read back as "", while ch is an int and reads 0 until set.
 */
package com.landanex.aimi.business.bean.response.income;

/**
 * 云豆来源类型，二级
 */
public class VouchersTypeCh2Bean {

    private String id;
    private String title;
    private int ch;
    private String txt;
    private String is_sys;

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

    public void setIs_sys(String is_sys) {
        this.is_sys = is_sys == null ? "" : is_sys;
    }

    public String getIs_sys() {
        return is_sys == null ? "" : is_sys;
    }
}
