/*
 * Holds one goods line of a store in/out report: goods name, image paths, brand, category, item
 * number, goods id, minimum quantity, direction, time label and store id, all kept as strings. It
 * implements Serializable, so a line can be written with Java serialization, and its String fields
 * serialise with no extra work. Every setter and getter maps null to "".
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

import java.io.Serializable;

public class ReportPurchaseStoreInOutGoodEntity implements Serializable{
    /**
     * goods_name : 测试货品1
     * goods_img_big :
     * goods_img_small :
     * brands_name :
     * category_name : 结构
     * item_no : sn5d28a44d59e1c
     * gdid : 0
     * qty_min : 132
     * in_out : 1
     * timestr : 今天09:57
     * storeid : 19
     */

    private String goods_name;
    /**
     * The sample gives empty strings for both image paths, so "" should be treated as no image.
     */
    private String goods_img_big;
    private String goods_img_small;
    private String brands_name;
    private String category_name;
    private String item_no;
    /**
     * gdid is "0" in the sample. Like storeid, it is an id kept as a string.
     */
    private String gdid;
    private String qty_min;
    /**
     * The sample shows "1", so checks need string equality, for example "1".equals(getIn_out()).
     */
    private String in_out;
    /**
     * In the sample this is display text made of a day word and a clock time, unlike the digit
     * string the in/out report row holds under the same key.
     */
    private String timestr;
    private String storeid;

    public void setQty_min(String qty_min) {
        // A numeric string such as "132". The "" stored for a null makes Integer.parseInt throw,
        // so check the value before parsing.
        this.qty_min = qty_min == null ? "" : qty_min;
    }

    public String getQty_min() {
        return qty_min == null ? "" : qty_min;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public void setGoods_img_big(String goods_img_big) {
        this.goods_img_big = goods_img_big == null ? "" : goods_img_big;
    }

    public String getGoods_img_big() {
        return goods_img_big == null ? "" : goods_img_big;
    }

    public void setGoods_img_small(String goods_img_small) {
        this.goods_img_small = goods_img_small == null ? "" : goods_img_small;
    }

    public String getGoods_img_small() {
        return goods_img_small == null ? "" : goods_img_small;
    }

    public void setBrands_name(String brands_name) {
        this.brands_name = brands_name == null ? "" : brands_name;
    }

    public String getBrands_name() {
        return brands_name == null ? "" : brands_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name == null ? "" : category_name;
    }

    public String getCategory_name() {
        return category_name == null ? "" : category_name;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no == null ? "" : item_no;
    }

    public String getItem_no() {
        return item_no == null ? "" : item_no;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out == null ? "" : in_out;
    }

    public String getIn_out() {
        return in_out == null ? "" : in_out;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }
}
