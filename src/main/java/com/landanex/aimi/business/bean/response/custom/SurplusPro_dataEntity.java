/*
 * Holds one record of nineteen string fields behind getter and setter pairs, and does nothing
 * beyond copying values in and out. Four of these fields turn null into an empty string on both
 * write and read: serv_qty_cut, shop_name, serv_total and serv_left. Callers can use those four
 * without a null check. Every other getter returns whatever was stored, null included.
 */
package com.landanex.aimi.business.bean.response.custom;

public class SurplusPro_dataEntity {

    /**
     * Every field is a String and starts out null, counts and times included. Nothing here parses
     * or checks the values, so a caller that needs a number must convert it.
     */
    private String id;
    private String customerid;
    private String odid;
    private String gdid;
    private String item_no;
    private String gdname;
    private String gdimg;
    private String gdtxt_title;
    private String serv_total;
    private String serv_left;
    private String serv_left_str;
    private String endtime;
    private String imgs;
    private String imgs_big;
    private String imgs_oss;
    private String endtime_str;
    private String is_show;
    private String shop_name;
    private String serv_qty_cut;

    /**
     * The getter repeats the setter's null check because a field that was never set still holds
     * its default null. In that case this getter returns "" instead.
     */
    public String getServ_qty_cut() {
        return serv_qty_cut == null ? "" : serv_qty_cut;
    }

    public void setServ_qty_cut(String serv_qty_cut) {
        this.serv_qty_cut = serv_qty_cut == null ? "" : serv_qty_cut;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name == null ? "" : shop_name;
    }

    public String getShop_name() {
        return shop_name == null ? "" : shop_name;
    }

    /**
     * serv_total and serv_left follow the same rule, so a missing value reads as "" rather than
     * null. An empty string still fails a numeric parse such as Integer.parseInt, so check for ""
     * before converting.
     */
    public void setServ_total(String serv_total) {
        this.serv_total = serv_total == null ? "" : serv_total;
    }

    public String getServ_total() {
        return serv_total == null ? "" : serv_total;
    }

    public void setServ_left(String serv_left) {
        this.serv_left = serv_left == null ? "" : serv_left;
    }

    public String getServ_left() {
        return serv_left == null ? "" : serv_left;
    }

    /**
     * From here on the accessors do no null handling, so a field that was never set, or was set to
     * null, comes back as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getGdname() {
        return gdname;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname;
    }

    public String getGdimg() {
        return gdimg;
    }

    public void setGdimg(String gdimg) {
        this.gdimg = gdimg;
    }

    public String getGdtxt_title() {
        return gdtxt_title;
    }

    public void setGdtxt_title(String gdtxt_title) {
        this.gdtxt_title = gdtxt_title;
    }

    /**
     * Unlike serv_left above, serv_left_str is not normalised. It can read as null while serv_left
     * reads as "".
     */
    public String getServ_left_str() {
        return serv_left_str;
    }

    public void setServ_left_str(String serv_left_str) {
        this.serv_left_str = serv_left_str;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getImgs_big() {
        return imgs_big;
    }

    public void setImgs_big(String imgs_big) {
        this.imgs_big = imgs_big;
    }

    public String getImgs_oss() {
        return imgs_oss;
    }

    public void setImgs_oss(String imgs_oss) {
        this.imgs_oss = imgs_oss;
    }

    public String getEndtime_str() {
        return endtime_str;
    }

    public void setEndtime_str(String endtime_str) {
        this.endtime_str = endtime_str;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
