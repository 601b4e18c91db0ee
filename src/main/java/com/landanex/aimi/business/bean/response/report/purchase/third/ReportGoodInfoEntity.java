/*
 * Holds one goods record of a purchase report as plain strings: name, image paths, brand,
 * category, item number, minimum quantity, cost and a time label. Every setter and getter maps
 * null to "", so readers never get null from this class.
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

public class ReportGoodInfoEntity {
    /**
     * goods_name : 测试货品1
     * goods_img_big :
     * goods_img_small :
     * brands_name :
     * category_name : 结构
     * item_no : sn5d289815f3000
     * qty_min : 1
     * cost : 10000
     * timestr : 今天14:48
     */

    private String goods_name;
    /**
     * Both image fields are empty in the sample, so callers should treat "" as no image.
     */
    private String goods_img_big;
    private String goods_img_small;
    private String brands_name;
    private String category_name;
    private String item_no;
    /**
     * qty_min and cost are numeric strings such as "1" and "10000". They must be parsed before any
     * arithmetic, and the "" left after null normalisation makes Integer.parseInt throw.
     */
    private String qty_min;
    private String cost;
    /**
     * In the sample this is already display text that joins a day word and a clock time, not a
     * timestamp.
     */
    private String timestr;

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name == null ? "" : goods_name;
    }

    public String getGoods_name() {
        // The getters also guard, because a field starts as null when its setter is never called.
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

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min == null ? "" : qty_min;
    }

    public String getQty_min() {
        return qty_min == null ? "" : qty_min;
    }

    public void setCost(String cost) {
        this.cost = cost == null ? "" : cost;
    }

    public String getCost() {
        return cost == null ? "" : cost;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr == null ? "" : timestr;
    }

    public String getTimestr() {
        return timestr == null ? "" : timestr;
    }
}
