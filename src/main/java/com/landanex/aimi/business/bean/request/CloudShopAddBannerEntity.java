/*
 * Describes one banner entry by an id, text, type, name and four image strings: gd_img plus its
 * big, rel and show forms. Every setter stores an empty string for null, and every getter maps a
 * null field to empty. A fresh instance therefore reads as all empty strings before any setter
 * runs.
 */
package com.landanex.aimi.business.bean.request;

public class CloudShopAddBannerEntity {
    private String gd_id;
    private String gd_img;
    private String gd_txt;
    private String gd_type;
    private String gd_name;
    private String gd_img_big;
    private String gd_img_rel;
    /**
     * gd_img_show is set independently of gd_img, gd_img_big and gd_img_rel; no setter fills one
     * of them from another.
     */
    private String gd_img_show;

    public void setGd_img_show(String gd_img_show) {
        this.gd_img_show = gd_img_show==null?"":gd_img_show;
    }

    public String getGd_img_show() {
        return gd_img_show==null?"":gd_img_show;
    }

    public void setGd_img_rel(String gd_img_rel) {
        this.gd_img_rel = gd_img_rel==null?"":gd_img_rel;
    }

    public String getGd_img_rel() {
        return gd_img_rel==null?"":gd_img_rel;
    }

    public void setGd_img_big(String gd_img_big) {
        this.gd_img_big = gd_img_big==null?"":gd_img_big;
    }

    public String getGd_img_big() {
        return gd_img_big==null?"":gd_img_big;
    }

    public void setGd_name(String gd_name) {
        this.gd_name = gd_name==null?"":gd_name;
    }

    public String getGd_name() {
        return gd_name==null?"":gd_name;
    }

    /**
     * gd_id also goes through the null guard, so an unset id reads as an empty string, not null.
     * Code testing for a missing id must check for empty.
     */
    public void setGd_id(String gd_id) {
        this.gd_id = gd_id==null?"":gd_id;
    }

    public String getGd_id() {
        return gd_id==null?"":gd_id;
    }

    public void setGd_img(String gd_img) {
        this.gd_img = gd_img==null?"":gd_img;
    }

    public String getGd_img() {
        return gd_img==null?"":gd_img;
    }

    public void setGd_txt(String gd_txt) {
        this.gd_txt = gd_txt==null?"":gd_txt;
    }

    public String getGd_txt() {
        return gd_txt==null?"":gd_txt;
    }

    public void setGd_type(String gd_type) {
        this.gd_type = gd_type==null?"":gd_type;
    }

    public String getGd_type() {
        return gd_type==null?"":gd_type;
    }
}
